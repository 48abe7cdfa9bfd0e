package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import t.q0_2;

/** Stand-in for CameraX's PreviewView: a plain view handing the preview its surface provider. */
public final class PreviewView extends View {
    private final q0_2 surfaceProvider = new q0_2();

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public q0_2 getSurfaceProvider() {
        return surfaceProvider;
    }
}

package androidx.camera.core;

import android.content.Context;

/** Stand-in for CameraX's camera system: started from a Context, it opens the camera of a lens. */
public final class CameraX {
    public CameraX(Context context) {}

    public Camera open(int lensFacing) {
        return new Camera(lensFacing);
    }
}

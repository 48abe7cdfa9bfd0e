package n;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.camera.lifecycle.ProcessCameraProvider;

import java.util.function.Function;

/** Stand-in for CameraX's provider start-up step (kind 12): gives the provider the camera system. */
public final class h_2 implements Function<Object, Object> {
    public h_2(int kind, Context context) {}

    @Override
    public Object apply(Object cameraX) {
        ProcessCameraProvider.sAppInstance.cameraX = (CameraX) cameraX;
        return ProcessCameraProvider.sAppInstance;
    }
}

package n;

import androidx.camera.core.CameraX;
import androidx.camera.lifecycle.ProcessCameraProvider;

import k0.l_2;

/** Stand-in for the provider's start-up resolver (kind 5): completes with the camera system, up once made. */
public final class m0_2 {
    public final CameraX cameraX;

    public m0_2(ProcessCameraProvider provider, int kind, CameraX cameraX) {
        this.cameraX = cameraX;
    }

    public void attachCompleter(l_2 completer) {
        completer.set(cameraX);
    }
}

package androidx.camera.lifecycle;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageCapture;

import k0.l_2;

/** Stand-in for CameraX's ProcessCameraProvider: binds use cases to the camera a selector picks. */
public final class ProcessCameraProvider {
    public static final ProcessCameraProvider sAppInstance = new ProcessCameraProvider();

    public final Object mLock = new Object();
    /** The camera system's start-up future, made once. */
    public l_2 mCameraXInitializeFuture;
    /** The camera system, set once it is up. */
    public CameraX cameraX;
    public Camera camera;

    /** Opens the selected lens unless bound already, and binds the use cases to it. */
    public Camera bindToLifecycle(Object owner, CameraSelector selector, Object... useCases) {
        // Only the first lens filter counts and the owner is ignored; CameraX ties the binding to
        // the owner's lifecycle.
        int lensFacing = selector.mCameraFilterSet.iterator().next().lensFacing;
        if (camera == null || camera.getCameraInfo().getLensFacing() != lensFacing) camera = cameraX.open(lensFacing);
        for (Object useCase : useCases) {
            if (useCase instanceof ImageCapture) ((ImageCapture) useCase).camera = camera;
        }
        return camera;
    }

    /** Closes the bound camera. */
    public void unbindAll() {
        if (camera != null) camera.getCameraInfo().state = "CLOSED";
        camera = null;
    }
}

package androidx.camera.lifecycle;

import k0.l_2;

import t.e0_2;
import t.k_2;
import t.q_2;
import t.t_2;

/** Stand-in for CameraX's ProcessCameraProvider: binds use cases to the camera a selector picks. */
public final class c_2 {
    public static final c_2 f = new c_2();

    public final Object a = new Object();
    /** The camera system's start-up future, made once. */
    public l_2 b;
    /** The camera system, set once it is up. */
    public t_2 cameraX;
    public k_2 camera;

    /** bindToLifecycle: opens the selected lens unless bound already, and binds the use cases to it. */
    public k_2 a(Object owner, q_2 selector, Object... useCases) {
        int lensFacing = selector.a.iterator().next().lensFacing;
        if (camera == null || camera.b().c() != lensFacing) camera = cameraX.open(lensFacing);
        for (Object useCase : useCases) {
            if (useCase instanceof e0_2) ((e0_2) useCase).camera = camera;
        }
        return camera;
    }

    /** unbindAll: closes the bound camera. */
    public void unbindAll() {
        if (camera != null) camera.b().state = "CLOSED";
        camera = null;
    }
}

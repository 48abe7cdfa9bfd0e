package t;

import java.io.IOException;
import java.util.concurrent.Executor;

/** Stand-in for CameraX's ImageCapture: the bound camera takes the picture into the options' file. */
public final class e0_2 {
    public k_2 camera;

    /** takePicture: then, on executor, the callback hears of the saved file or of the error. */
    public void E(c0_2 options, Executor executor, Callback callback) {
        try {
            camera.takePicture(options.file);
            executor.execute(callback::onImageSaved);
        } catch (IOException e) {
            executor.execute(() -> callback.onCaptureError(new f0_2(e)));
        }
    }

    /** Stand-in for ImageCapture.OnImageSavedCallback. */
    public interface Callback {
        void onImageSaved();

        void onCaptureError(f0_2 exception);
    }
}

package androidx.camera.core;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

/** Stand-in for CameraX's ImageCapture: the bound camera takes the picture into the options' file. */
public final class ImageCapture {
    public Camera camera;

    /** Then, on executor, the callback hears of the saved file or of the error. */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        try {
            // The file is written on the calling thread before this returns; CameraX captures
            // asynchronously and calls back later.
            camera.takePicture(options.file);
            executor.execute(callback::onImageSaved);
        } catch (IOException e) {
            executor.execute(() -> callback.onCaptureError(new ImageCaptureException(e)));
        }
    }

    /** Stand-in for ImageCapture.OnImageSavedCallback. */
    public interface OnImageSavedCallback {
        void onImageSaved();

        void onCaptureError(ImageCaptureException exception);
    }

    /** Stand-in for ImageCapture.OutputFileOptions: the file the picture goes to. */
    public static final class OutputFileOptions {
        public final File file;

        /** The other five (resolver, collection, values, stream, metadata) are null here. */
        public OutputFileOptions(File file, Object b, Object c, Object d, Object e, Object f) {
            this.file = file;
        }
    }
}

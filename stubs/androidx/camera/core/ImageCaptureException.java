/*
 * Wraps only a cause, while CameraX's also takes an error code and message.
 */
package androidx.camera.core;

/** Stand-in for CameraX's ImageCaptureException. */
public final class ImageCaptureException extends Exception {
    public ImageCaptureException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}

package t;

/** Stand-in for CameraX's ImageCaptureException. */
public final class f0_2 extends Exception {
    public f0_2(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}

package androidx.camera.core.impl;

/** Stand-in for CameraX's output config check: the stand-in preview takes no options, so none clash. */
public final class ImageOutputConfig {
    public static void validateConfig(PreviewConfig config) {}
}

package androidx.camera.core.impl;

import java.util.Map;

/** Stand-in for CameraX's PreviewConfig: the preview's frozen options. */
public final class PreviewConfig {
    public final Map<String, Object> options;

    public PreviewConfig(Map<String, Object> options) {
        this.options = options;
    }
}

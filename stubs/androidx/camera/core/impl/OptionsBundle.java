package androidx.camera.core.impl;

import java.util.Map;

/** Stand-in for CameraX's OptionsBundle: from(options) freezes a builder's options. */
public final class OptionsBundle {
    public static Map<String, Object> from(Map<String, Object> options) {
        return Map.copyOf(options);
    }
}

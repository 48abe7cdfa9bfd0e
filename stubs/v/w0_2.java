package v;

import java.util.Map;

/** Stand-in for CameraX's OptionsBundle: b(options) freezes a builder's options. */
public final class w0_2 {
    public static Map<String, Object> b(Map<String, Object> options) {
        return Map.copyOf(options);
    }
}

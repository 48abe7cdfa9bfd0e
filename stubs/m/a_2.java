package m;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for CameraX's Preview.Builder (kind 4): b holds its options. */
public final class a_2 {
    public final Map<String, Object> b = new HashMap<>();

    public a_2(int kind) {}
}

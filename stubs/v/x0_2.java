package v;

import java.util.Map;

/** Stand-in for CameraX's PreviewConfig: the preview's frozen options. */
public final class x0_2 {
    public final Map<String, Object> options;

    public x0_2(Map<String, Object> options) {
        this.options = options;
    }
}

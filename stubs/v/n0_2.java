package v;

/** Stand-in for CameraX's output config check: the stand-in preview takes no options, so none clash. */
public final class n0_2 {
    public static void n(x0_2 config) {}
}

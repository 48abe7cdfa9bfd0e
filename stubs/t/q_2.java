package t;

import java.util.LinkedHashSet;

/** Stand-in for CameraX's CameraSelector: its lens filters (a) pick the camera. */
public final class q_2 {
    public LinkedHashSet<v.q0_2> a;
}

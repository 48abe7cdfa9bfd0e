package y;

/** Stand-in for CameraX's FutureChain: the future that a transform gives. */
public final class b_2 extends k0.l_2 {}

package w;

import k0.l_2;

import n.m0_2;

/** Stand-in for AndroidX's CallbackToFutureAdapter: o(resolver) gives a future the resolver completes. */
public final class q_2 {
    public static l_2 o(m0_2 resolver) {
        l_2 future = new l_2();
        // Exceptions propagate here, whereas AndroidX sets them on the future.
        resolver.attachCompleter(future);
        return future;
    }
}

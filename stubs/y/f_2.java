package y;

import java.util.concurrent.Executor;

import k0.l_2;

/** Stand-in for CameraX's Futures: g(future, function, executor) maps the future's value on executor. */
public final class f_2 {
    public static b_2 g(l_2 input, e_2 function, Executor executor) {
        b_2 output = new b_2();
        // A throwing function leaves output unset here, whereas CameraX's transform fails the
        // output future.
        input.addListener(() -> output.set(function.function.apply(input.get())), executor);
        return output;
    }
}

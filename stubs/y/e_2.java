package y;

import java.util.function.Function;

/** Stand-in for CameraX's wrap of a function as a future transform step. */
public final class e_2 {
    public final Function<Object, Object> function;

    public e_2(Function<Object, Object> function) {
        this.function = function;
    }
}

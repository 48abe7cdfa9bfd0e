package k0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for Guava's ListenableFuture: addListener(listener, executor) runs the listener there once set. */
public class l_2 {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private Object value;

    public synchronized void set(Object value) {
        this.value = value;
        done = true;
        waiting.forEach(Runnable::run);
        waiting.clear();
    }

    /**
     * Returns null before set, instead of blocking as Guava's get does.
     */
    public synchronized Object get() {
        return value;
    }

    public synchronized void addListener(Runnable listener, Executor executor) {
        waiting.add(() -> executor.execute(listener));
        if (done) set(value);
    }
}

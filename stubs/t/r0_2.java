package t;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import v.x0_2;

/** Stand-in for CameraX's Preview: the use case that shows frames through a surface provider. */
public final class r0_2 {
    /** The default executor for surface provider calls: the main thread. */
    public static final Executor t_3 = new x.a_2(new Handler(Looper.getMainLooper()));

    public final x0_2 config;
    public Executor n;
    public q0_2 surfaceProvider;

    public r0_2(x0_2 config) {
        this.config = config;
    }

    /** setSurfaceProvider */
    public void B(q0_2 surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }
}

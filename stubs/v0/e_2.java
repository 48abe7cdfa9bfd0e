package v0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import java.util.concurrent.Executor;

/** Stand-in for AndroidX's ContextCompat: c(context) is the main-thread executor. */
public final class e_2 {
    public static Executor c(Context context) {
        return Build.VERSION.SDK_INT >= 28 ? context.getMainExecutor() : new x.a_2(new Handler(context.getMainLooper()));
    }
}

package androidx.core.content;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import java.util.concurrent.Executor;

/** Stand-in for AndroidX's ContextCompat: getMainExecutor(context) runs on the main thread. */
public final class ContextCompat {
    public static Executor getMainExecutor(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? context.getMainExecutor() : new x.a_2(new Handler(context.getMainLooper()));
    }
}

package x;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's handler executor: runs each task on the given Handler's thread. */
public final class a_2 implements Executor {
    public final Handler handler;

    public a_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // A failed post is ignored here, whereas CameraX's executor throws
        // RejectedExecutionException.
        handler.post(command);
    }
}

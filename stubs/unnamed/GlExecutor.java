package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/* The executor of a surface processor's GL thread (its handler). */
public final class GlExecutor implements Executor {
    public final Handler handler;

    public GlExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
        }
    }
}

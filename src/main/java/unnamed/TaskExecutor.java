/*
 * Executor with two modes set by the constructor. The no-argument form runs tasks on one worker
 * thread in submission order; the Handler form posts them to that Handler's thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class TaskExecutor implements Executor {
    public static volatile TaskExecutor instance;
    // 0: single worker thread, otherwise: posts to a Handler.
    public final byte kind;
    public final Object delegate;

    public TaskExecutor() {
        this.kind = 0;
        this.delegate = Executors.newSingleThreadExecutor(new WorkerThreadFactory((byte) 0));
    }

    /**
     * Lazily creates the shared worker-thread instance with double-checked locking on the volatile
     * field; getInstance never returns the Handler form.
     */
    public static Executor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (TaskExecutor.class) {
            if (instance == null) {
                instance = new TaskExecutor();
            }
        }
        return instance;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.delegate).execute(runnable);
                break;
            default:
                Handler handler = (Handler) this.delegate;
                runnable.getClass();
                // A false result from post means the Handler cannot take the task, which is
                // reported as a rejection.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                break;
        }
    }

    public TaskExecutor(Handler handler) {
        this.kind = 1;
        this.delegate = handler;
    }
}

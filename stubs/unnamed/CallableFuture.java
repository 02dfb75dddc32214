package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * Stand-in for Guava's TrustedListenableFutureTask: the task CloseableExecutorService makes of a
 * callable, a FutureTask that is also an AsyncResult. Listeners added before it is done run on
 * their executors when it is done; listeners added after run at once.
 */
public final class CallableFuture<V> extends FutureTask<V> implements AsyncResult<V> {
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean finished;

    public CallableFuture(Callable<V> callable) {
        super(callable);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (listeners) {
            if (!finished) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    protected void done() {
        List<Object[]> toRun;
        synchronized (listeners) {
            finished = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : toRun) {
            ((Executor) entry[1]).execute((Runnable) entry[0]);
        }
    }
}

package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ResizingSerialExecutor implements Executor {
    public static final u70 threadFactory = new u70((byte) 0);
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;

    public ResizingSerialExecutor() {
        // One thread and an unbounded queue, so tasks run in submission order until updatePoolSize
        // grows the pool.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory);
        threadPoolExecutor.setRejectedExecutionHandler(new t70());
        this.executor = threadPoolExecutor;
    }

    // Recreates the pool if it was shut down, then sizes it to the number of entries the config reports.
    public final void updatePoolSize(q20 config) {
        ThreadPoolExecutor current;
        synchronized (this.lock) {
            if (this.executor.isShutdown()) {
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory);
                threadPoolExecutor.setRejectedExecutionHandler(new t70());
                this.executor = threadPoolExecutor;
            }
            current = this.executor;
        }
        // An empty config still keeps one thread.
        int size = Math.max(1, config.a().size());
        // The core size may never exceed the maximum size, so shrink the core size first.
        if (size < current.getCorePoolSize()) {
            current.setCorePoolSize(size);
            current.setMaximumPoolSize(size);
        } else {
            current.setMaximumPoolSize(size);
            current.setCorePoolSize(size);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        // A null runnable throws NullPointerException here.
        runnable.getClass();
        // Holding the lock keeps a task from reaching a pool that updatePoolSize is replacing.
        synchronized (this.lock) {
            this.executor.execute(runnable);
        }
    }
}

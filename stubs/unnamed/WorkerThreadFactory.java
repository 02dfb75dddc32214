package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the library's thread factory of background workers (TaskExecutor's single worker
 * thread): named daemon threads, numbered in order.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    public final byte kind;
    private final AtomicInteger count = new AtomicInteger();

    public WorkerThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "worker-" + kind + "-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}

package unnamed;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for OkHttp's TaskRunner.RealBackend: X is the thread pool a TaskRunner starts its
 * coordinator and worker runnables on (threads made on demand, idle ones kept 60 s).
 */
public final class RealBackend {
    public final Object X;

    public RealBackend(ThreadFactory threadFactory) {
        this.X = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), threadFactory);
    }
}

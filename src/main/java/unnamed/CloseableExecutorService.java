/*
 * Adapts an ExecutorService so that submitted work returns Guava ListenableFutures and the service
 * can be closed with try-with-resources. Execution and lifecycle calls forward to the delegate.
 * The inherited submit methods build their tasks through the overridden newTaskFor and then hand
 * them to execute. close shuts the delegate down and blocks until it terminates.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class CloseableExecutorService extends AbstractExecutorService implements AutoCloseable, ExecutorService {
    public final ExecutorService delegate;

    public CloseableExecutorService(ExecutorService delegate) {
        // getClass rejects a null delegate with a NullPointerException at construction.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final boolean awaitTermination(long l, TimeUnit timeUnit) throws InterruptedException {
        return delegate.awaitTermination(l, timeUnit);
    }

    /**
     * This cast, and the ones in the submit overloads, hold only because newTaskFor always returns
     * a ListenableFutureTask.
     */
    public final ListenableFuture submitCallable(Callable p1) {
        return (ListenableFuture) super.submit(p1);
    }

    @Override
    public final void close() {
        ExecutorService common = ForkJoinPool.commonPool();
        if (this != common) {
            boolean terminated = isTerminated();
            if (!terminated) {
                shutdown();
                boolean interrupted = false;
                // Waits in one-day slices until the delegate terminates; the first interrupt
                // triggers shutdownNow, later interrupts are absorbed, and waiting continues
                // either way.
                while (!terminated) {
                    try {
                        terminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // The interrupt flag is restored after waiting, so callers can still see that an
                // interrupt happened.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final void execute(Runnable p1) {
        delegate.execute(p1);
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable p1, Object p2) {
        // The Runnable is adapted to a callable that returns p2, so both newTaskFor overloads
        // yield a ListenableFutureTask.
        return ListenableFutureTask.create(Executors.callable(p1, p2));
    }

    @Override
    public final void shutdown() {
        delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable p1) {
        return (ListenableFuture) super.submit(p1);
    }

    @Override
    public final String toString() {
        // For example, the default Object string is followed by the delegate's string in brackets.
        return super.toString() + "[" + delegate + "]";
    }

    @Override
    public final Future submit(Runnable p1, Object p2) {
        return (ListenableFuture) super.submit(p1, p2);
    }

    @Override
    public final Future submit(Callable p1) {
        return (ListenableFuture) super.submit(p1);
    }

    @Override
    public final RunnableFuture newTaskFor(Callable p1) {
        // Callables are wrapped directly; AbstractExecutorService then runs the returned task
        // through execute, which forwards it to the delegate.
        return ListenableFutureTask.create(p1);
    }
}

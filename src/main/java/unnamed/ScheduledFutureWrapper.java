/*
 * Pairs a delegate with the ScheduledFuture that times it. get, isDone, isCancelled, listener
 * registration via b, and s all go to the delegate, while getDelay and compareTo go to the
 * scheduled future. Cancelling cancels the delegate first and touches the scheduled future only
 * when that succeeds.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledFutureWrapper extends iq1 implements ScheduledFuture, ListenableFuture, Future {
    public final s0 delegate;
    public final ScheduledFuture scheduled;

    public ScheduledFutureWrapper(s0 delegate, ScheduledFuture scheduled) {
        super((byte) 0);
        this.delegate = delegate;
        this.scheduled = scheduled;
    }

    public final boolean cancelDelegate(boolean mayInterrupt) {
        return this.delegate.cancel(mayInterrupt);
    }

    @Override
    public final void b(Runnable runnable, Executor executor) {
        this.delegate.b(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        // Cancelling goes through cancelDelegate, so its outcome alone decides the return value.
        boolean cancelled = cancelDelegate(mayInterrupt);
        // The scheduled task is only cancelled once the delegate was
        if (cancelled) {
            this.scheduled.cancel(mayInterrupt);
        }
        return cancelled;
    }

    @Override
    public final int compareTo(Object other) {
        // other is cast to Delayed, so comparing with a non-Delayed object throws
        // ClassCastException; ordering follows the scheduled future.
        int i = this.scheduled.compareTo((Delayed)other);
        return i;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduled.getDelay(timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final Object s() {
        // Returns the delegate itself rather than its result.
        return this.delegate;
    }

    @Override
    public final Object get(long timeout, TimeUnit timeOutUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timeout applies to the delegate's get, not to the scheduled future's delay.
        return this.delegate.get(timeout, timeOutUnit);
    }
}

package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for the settable future of Guava/AndroidX concurrent (AbstractFuture), under the
 * obfuscated name its subclasses extend. value holds the outcome once set: the result (c0 stands
 * for null), a failure, or a CancellationMarker. b0.s(future, expect, update) is its
 * compare-and-set, c(future) its completion step (wakes waiters, runs listeners).
 */
public abstract class d2 implements ListenableFuture {
    /** The atomic helper: compare-and-set of a future's value. */
    public static final Helper b0 = new Helper();
    /** The value that stands for a null result. */
    public static final Object c0 = new Object();

    public volatile Object value;
    private final List<Object[]> listeners = new ArrayList<>();

    public static final class Helper {
        public boolean s(d2 future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }

    /** A failure stored as the outcome. */
    private static final class FailureValue {
        final Throwable cause;

        FailureValue(Throwable cause) {
            this.cause = cause;
        }
    }

    /** Completes a future whose value was just set: wakes the threads in get, runs listeners. */
    public static void c(d2 future) {
        List<Object[]> toRun;
        synchronized (future) {
            future.notifyAll();
            toRun = new ArrayList<>(future.listeners);
            future.listeners.clear();
        }
        for (Object[] entry : toRun) {
            runListener((Runnable) entry[0], (Executor) entry[1]);
        }
    }

    private static void runListener(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            // As in Guava: a rejecting executor must not stop the other listeners.
        }
    }

    /** set(value): stores the result once; false if the future already has an outcome. */
    public boolean set(Object result) {
        if (b0.s(this, null, result == null ? c0 : result)) {
            c(this);
            return true;
        }
        return false;
    }

    /** setException(cause). */
    public boolean i(Throwable cause) {
        if (cause == null) {
            throw new NullPointerException();
        }
        if (b0.s(this, null, new FailureValue(cause))) {
            c(this);
            return true;
        }
        return false;
    }

    public boolean setException(Throwable cause) {
        return i(cause);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (value == null) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        runListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (b0.s(this, null, new CancellationMarker(mayInterruptIfRunning, new CancellationException("Future.cancel() was called.")))) {
            c(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancellationMarker;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    /** get(): waits for the outcome; a failure throws ExecutionException, a cancel CancellationException. */
    @Override
    public Object get() {
        Object outcome;
        synchronized (this) {
            while ((outcome = value) == null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    throw sneaky(e);
                }
            }
        }
        return outcomeOf(outcome);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        Object outcome;
        synchronized (this) {
            while ((outcome = value) == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return outcomeOf(outcome);
    }

    private static Object outcomeOf(Object outcome) {
        if (outcome instanceof CancellationMarker) {
            CancellationException e = new CancellationException("Task was cancelled.");
            e.initCause(((CancellationMarker) outcome).cause);
            throw e;
        }
        if (outcome instanceof FailureValue) {
            throw sneaky(new ExecutionException(((FailureValue) outcome).cause));
        }
        return outcome == c0 ? null : outcome;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public String toString() {
        Object outcome = value;
        String state;
        if (outcome == null) {
            state = "PENDING";
        } else if (outcome instanceof CancellationMarker) {
            state = "CANCELLED";
        } else if (outcome instanceof FailureValue) {
            state = "FAILURE, cause=[" + ((FailureValue) outcome).cause + "]";
        } else {
            state = "SUCCESS, result=[" + (outcome == c0 ? null : outcome) + "]";
        }
        return super.toString() + "[status=" + state + "]";
    }
}

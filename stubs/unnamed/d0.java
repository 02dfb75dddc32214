package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * Stand-in for the base of the app's copy of kotlinx.coroutines' channel coroutine (part of the
 * Kotlin/coroutines runtime layer): the served kotlinx.coroutines.AbstractCoroutine (a parent-bound
 * job that is also the coroutine's continuation), with the short names its subclass
 * (ChannelBackedCoroutine, the copy of ProducerCoroutine) calls and overrides, as Disposable does
 * for JobSupport. K() is the job's state, B() the message of its default cancellation exception,
 * Y its context and w(cause) cancels the coroutine itself; e0/f0 are the onCancelled/onCompleted
 * hooks, x(cause) cancelInternal and d(cause) cancel(cause), each routed from the served job.
 */
public abstract class d0 extends AbstractCoroutine<Object> {
    /** The coroutine's context (its parent's context plus this job). */
    public final CoroutineContext Y;

    protected d0(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.Y = getContext();
    }

    /** The job's state (JobSupport.state). */
    public final Object K() {
        return getState$kotlinx_coroutines_core();
    }

    /** cancellationExceptionMessage(): "<name> was cancelled". */
    public final String B() {
        return cancellationExceptionMessage();
    }

    /** cancelCoroutine(cause): cancels this job with cause; whether it took the cancellation. */
    public final boolean w(Throwable cause) {
        return cancelCoroutine(cause);
    }

    /** onCancelled(cause, handled): the coroutine failed or was cancelled; the base does nothing. */
    public void e0(Throwable cause, boolean handled) {
    }

    /** onCompleted(value): the coroutine completed normally; the base does nothing. */
    public void f0(Object value) {
    }

    /** cancelInternal(cause): the base cancels the coroutine with cause. */
    public void x(CancellationException cause) {
        w(cause);
    }

    /** cancel(cause): a null cause is the job's default cancellation exception. */
    public abstract void d(CancellationException cause);

    @Override
    protected final void onCancelled(Throwable cause, boolean handled) {
        e0(cause, handled);
    }

    @Override
    protected final void onCompleted(Object value) {
        f0(value);
    }

    @Override
    public final void cancelInternal(Throwable cause) {
        x(toCancellationException(cause, null));
    }

    @Override
    public final void cancel(CancellationException cause) {
        d(cause);
    }
}

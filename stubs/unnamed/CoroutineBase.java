package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * kotlinx's AbstractCoroutine under the name these callers use: a coroutine that is also a Job of
 * its parent context; wakeUp(state) is its afterCompletion, run when the coroutine completes
 * (ThreadWakeContinuation unparks the thread that waits for it).
 */
public abstract class CoroutineBase extends AbstractCoroutine<Object> {
    protected CoroutineBase(CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    public abstract void wakeUp(Object state);

    @Override
    protected void afterCompletion(Object state) {
        wakeUp(state);
    }
}

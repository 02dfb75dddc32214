/*
 * Resumption frame for ComposeUtils.delayedSuspend: invokeSuspend stores the result, sets the sign
 * bit of label and calls back into delayedSuspend with this frame, passing null and 0 for the
 * other arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelayedSuspendContinuation extends ContinuationFrame {
    public PointerInputChange scope;
    public ValueRef store;
    public DragResult state;
    public Object result;
    public int label;

    public DelayedSuspendContinuation(final Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ComposeUtils.delayedSuspend(null, 0L, this);
    }
}

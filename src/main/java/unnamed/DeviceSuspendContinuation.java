/*
 * Continuation for a suspending ComposeUtils.collect call: invokeSuspend saves the resumed result,
 * sets label's top bit, and calls collect again with null, 0 and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DeviceSuspendContinuation extends ContinuationImpl {
    public AwaitPointerEventScope owner;
    public kotlin.jvm.internal.Ref.LongRef flow;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ComposeUtils.collect(null, 0L, this);
    }

    public DeviceSuspendContinuation(Continuation completion) {
        super(completion);
    }
}

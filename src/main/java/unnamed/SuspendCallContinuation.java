/*
 * Continuation for DeviceLinkSession.readStringValue. On resumption it stores the result, sets the
 * sign bit of label, and calls readStringValue again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public BindingSnapshot state;

    public CompletableResult current;

    public Object result;

    public int label;

    public final DeviceLinkSession owner;

    public SuspendCallContinuation(final DeviceLinkSession owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.readStringValue(null, null, this);
    }
}

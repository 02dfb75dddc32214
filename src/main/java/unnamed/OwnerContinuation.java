/*
 * Suspend-state object for ComponentsBuilder.continueWith that keeps the lock and label across
 * suspension. On resume it stores the result, sets the label's top bit and calls continueWith
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends ContinuationImpl {
    public Mutex lock;

    public final ComponentsBuilder owner;

    public Object result;

    public int label;

    public OwnerContinuation(ComponentsBuilder componentsBuilder, Continuation continuation) {
        super(continuation);
        this.owner = componentsBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(this);
    }
}

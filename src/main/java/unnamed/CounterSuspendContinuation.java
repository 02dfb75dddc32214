/*
 * Keeps the state of a suspended call to owner.c across a suspension. invokeSuspend saves the
 * resumed value, sets the sign bit of label and calls c again with this same continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CounterSuspendContinuation extends ao0 {
    public boolean lockHeld;
    public ed3 mutex;
    public Object result;
    public int label;
    public final ij4 owner;

    public CounterSuspendContinuation(ij4 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as one being resumed, so the same
        // continuation can be passed back into c.
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}

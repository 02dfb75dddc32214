/*
 * A continuation that resumes a suspending call on CounterHolder: each resumption stores the
 * incoming result, sets the top bit of labelState and calls runSuspendingBlock again with this
 * object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaImpl extends ContinuationImpl {
    public kotlin.jvm.functions.Function1 spilledValue;
    public kotlinx.coroutines.sync.Mutex spilledState;
    public Object result;
    public int labelState;
    public final CounterHolder invokeTarget;

    public SuspendLambdaImpl(CounterHolder invokeTarget, Continuation completion) {
        super(completion);
        this.invokeTarget = invokeTarget;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in MIN_VALUE keeps the low bits, so a label of 1 becomes 0x80000001.
        this.labelState |= Integer.MIN_VALUE;
        return this.invokeTarget.runSuspendingBlock(null, this);
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

/** The frame of CoroutineTask2.invokeSafely: the ref a failure is recorded in, saved across the block's suspension. */
public final class InvokeSafelyContinuation extends ContinuationImpl {
    public ObjectRef<Object> savedRef;
    public Object result;
    public int label;

    public InvokeSafelyContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineTask2.invokeSafely(this.savedRef, null, this);
    }
}

/*
 * Continuation object for the suspending CameraControl.disconnect call, used to resume that call
 * when the awaited work completes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends ContinuationImpl {
    public Mutex collector;
    public Session stateHolder;
    public Object result;
    public int resultFlags;
    public final CameraControl owner;

    public ResumeContinuation2(CameraControl session, Continuation completion) {
        super(completion);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and sets the sign bit of resultFlags while keeping its other bits,
        // then re-enters owner.disconnect with this continuation.
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.disconnect(null, this);
    }
}

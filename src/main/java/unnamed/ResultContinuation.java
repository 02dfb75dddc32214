/*
 * Continuation that, on resume, stores the result it receives, sets the sign bit of resultFlags
 * and calls CameraViewModel.handleCommand again with itself, so the suspended command continues
 * from this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public MirrorValue callbackHolder;
    public Object result;
    public int resultFlags;
    public final CameraViewModel listener;

    public ResultContinuation(CameraViewModel viewListener, ContinuationImpl continuation) {
        super(continuation);
        this.listener = viewListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.listener.handleCommand(null, this);
    }
}

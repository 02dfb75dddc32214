package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public MirrorValue callbackHolder;
    public Object result;
    public int resultFlags;
    public final ViewListener listener;

    public ResultContinuation(ViewListener viewListener, ContinuationImpl continuation) {
        super(continuation);
        this.listener = viewListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of resultFlags is set before handle is re-entered with this continuation.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.listener.handle(null, this);
    }
}

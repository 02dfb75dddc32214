/*
 * Keeps the state of a suspended ComposableLambdas.execute call, with the fields holding its
 * values across suspensions. invokeSuspend stores the resumed result and sets label's sign bit
 * before calling execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableCoroutine extends ao0 {
    public float progress;
    public DataSink sink;
    public DownloadState source;
    public PointerInputChange transform;
    public AwaitPointerEventScope collector;
    public SwitchLambda owner;
    public int label;
    public Object result;

    public ResumableCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ComposableLambdas.execute(null, 0L, null, this);
    }
}

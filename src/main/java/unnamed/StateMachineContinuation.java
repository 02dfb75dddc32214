/*
 * Suspension frame for CameraControl.closeWithRetry. Its fields keep that method's locals across
 * suspension points. invokeSuspend stores the result, sets label's sign bit, and calls
 * closeWithRetry again with null for its first two arguments and this frame as the continuation.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationFrame {
    public byte B$0;
    public boolean Z$0;
    public boolean Z$1;
    public Session L$0;
    public Action L$1;
    public byte[] L$2;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final CameraControl this$0;

    public StateMachineContinuation(CameraControl app, ContinuationFrame $completion) {
        super($completion);
        this.this$0 = app;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.closeWithRetry(null, null, this);
    }
}

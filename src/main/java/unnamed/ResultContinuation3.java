/*
 * Suspension frame for ResultProcessor.resume. It keeps a pending outcome across suspension; on
 * resumption it stores the result, sets label's sign bit, and calls resume again with a null first
 * argument and this frame.
 */
package unnamed;

public final class ResultContinuation3 extends ContinuationFrame {
    public PendingOutcome L$0;
    public int label;
    public Object result;
    public final ResultProcessor this$0;

    public ResultContinuation3(ResultProcessor processor, ContinuationFrame completion) {
        super(completion);
        this.this$0 = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }
}

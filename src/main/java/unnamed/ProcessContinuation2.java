/*
 * Holds the suspended state of OverscrollEffect.animateStretchTo. On resume it stores the result,
 * sets the top bit of label and re-enters the function with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation2 extends ContinuationImpl {

    public final OverscrollEffect host;

    public Object result;
    public int label;

    public ProcessContinuation2(OverscrollEffect host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return host.animateStretchTo(this);
    }
}

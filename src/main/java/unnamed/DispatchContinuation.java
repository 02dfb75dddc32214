/*
 * Holds the suspended state of SessionController.awaitConnection. On resume it stores the result,
 * sets the top bit of label and re-enters awaitConnection with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {

    public final SessionController host;

    public Object result;
    public int label;

    public DispatchContinuation(SessionController host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.host.awaitConnection(this);
    }
}

/*
 * Continuation for CameraTcpStreamer.runGuarded. On resume it records the result, sets the top bit
 * of label and calls runGuarded again, passing null as the first argument and itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final CameraTcpStreamer owner;

    public Object result;

    public int label;

    public ResumeContinuation(CameraTcpStreamer cameraTcpStreamer, Continuation continuation) {
        super(continuation);
        this.owner = cameraTcpStreamer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runGuarded(null, this);
    }
}

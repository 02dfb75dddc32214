/*
 * Continuation frame that stores the resumed result and sets the sign bit of label, then re-enters
 * ToggleSourceHelper.resume with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return ToggleSourceHelper.resume(null, this);
    }

    public ContinuationState(Continuation completion) {
        super(completion);
    }
}

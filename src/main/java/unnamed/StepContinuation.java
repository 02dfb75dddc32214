/*
 * Holds the suspended locals and resume point of ZeroAnimator.animateToZero between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public float progress;
    public final ZeroAnimator animator;
    public Action scope;
    public OneArgCallback state;
    public Object result;
    public int label;

    public StepContinuation(ZeroAnimator zeroAnimator, Continuation continuation) {
        super(continuation);
        this.animator = zeroAnimator;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks a resumption, so animateToZero continues from label with its
        // saved fields rather than the null arguments below.
        this.label |= Integer.MIN_VALUE;
        return this.animator.animateToZero(null, null, this);
    }
}

package unnamed;

public final class StepContinuation extends SuspendFrame {
    public float progress;
    public final ZeroAnimator animator;
    public Action scope;
    public TriCallback state;
    public Object result;
    public int label;

    public StepContinuation(ZeroAnimator zeroAnimator, SuspendFrame continuation) {
        super(continuation);
        this.animator = zeroAnimator;
    }

    /**
     * Stores the resumed value and sets the sign bit of label before calling back into
     * animateToZero with this frame, marking a resumed call.
     */
    @Override // unnamed.SuspendFrame
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.animator.animateToZero(null, null, this);
    }
}

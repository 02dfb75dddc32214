package unnamed;

public final class ContinuationState extends Continuation {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label marks a resumed call for ToggleSourceHelper.resume.
        this.label |= Integer.MIN_VALUE;
        return ToggleSourceHelper.resume(null, this);
    }

    public ContinuationState(Continuation2 completion) {
        super(completion);
    }
}

package unnamed;

public final class ResumeOnCompletion extends CompletionNode {
    public final ResumableContinuation continuation;

    public ResumeOnCompletion(ResumableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        Object state = getJob().getState();
        if (state instanceof gi0) {
            continuation.resumeWith(MediaUiUtils.toFailure(((gi0) state).a));
            return;
        }
        continuation.resumeWith(ChannelFactory.unboxState(state));
    }
}

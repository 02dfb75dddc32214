package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeOnCompletion extends CompletionNode {
    public final Continuation continuation;

    public ResumeOnCompletion(Continuation continuation) {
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

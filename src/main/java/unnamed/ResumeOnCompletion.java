/*
 * Resumes a continuation with the job's final state when the job completes, not when it starts
 * cancelling. An exceptional completion resumes with a failure carrying its cause; any other state
 * is unboxed and passed on as the result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;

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
        Object state = getJob().getState$kotlinx_coroutines_core();
        if (state instanceof CompletedExceptionally) {
            continuation.resumeWith(MediaUiUtils.toFailure(((CompletedExceptionally) state).cause));
            return;
        }
        continuation.resumeWith(ChannelFactory.unboxState(state));
    }
}

/*
 * Holds a pending continuation and a cancel callback. reset clears both, and onError resumes the
 * continuation, if one is still held, with the error wrapped as a failure result.
 */
package unnamed;

public final class ContinuationHandle extends ResumeHandler {
    public ResumableTask continuation;
    public ValueCallback onCancel;

    @Override
    public final void reset() {
        this.onCancel = null;
        this.continuation = null;
    }

    @Override
    public final void onError(Throwable error) {
        ResumableTask continuation = this.continuation;
        if (continuation != null) {
            continuation.resumeWith(MediaUiUtils.toFailure(error));
        }
    }
}

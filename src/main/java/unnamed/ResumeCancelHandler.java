/*
 * Resumes the stored cancellable continuation with Unit whenever n is called; m always returns
 * false.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class ResumeCancelHandler extends w92 {
    public final CancellableContinuation continuation;

    public ResumeCancelHandler(CancellableContinuation localContinuation) {
        this.continuation = localContinuation;
    }

    @Override
    public final boolean m() {
        return false;
    }

    @Override
    public final void n(Throwable cause) {
        CancellableContinuation localContinuation = this.continuation;
        Unit unitInstance = ha5.a;

        // The cause is ignored, so the waiting coroutine resumes normally instead of failing with
        // it.
        localContinuation.resumeWith(unitInstance);
    }
}

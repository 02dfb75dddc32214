package unnamed;

import android.hardware.camera2.TotalCaptureResult;
import java.util.HashSet;

/** Stand-in for a camera library's result waiter: predicates still waiting for a matching capture result. */
public final class ResultWaiter {
    public final Object predicates = new HashSet<CaptureResultPredicate>();

    @SuppressWarnings("unchecked")
    public void await(CaptureResultPredicate predicate) {
        synchronized (predicates) {
            ((HashSet<CaptureResultPredicate>) predicates).add(predicate);
        }
    }
}

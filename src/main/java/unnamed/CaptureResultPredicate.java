package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/**
 * Per-frame test on a capture result; implementations decide what counts as a match.
 */
public interface CaptureResultPredicate {
    /**
     * Test whether the total capture result matches the predicate.
     *
     * @param result A {@link TotalCaptureResult} for the current frame.
     * @return {@code true} if the predicate matches otherwise {@code false}.
     */
    boolean matches(TotalCaptureResult result);
}

/*
 * Capture-result predicate that rejects every TotalCaptureResult by returning false
 * unconditionally.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class AlwaysFalseCaptureFilter implements CaptureResultPredicate {
  @Override
  public final boolean matches(TotalCaptureResult result) {
    return false;
  }
}

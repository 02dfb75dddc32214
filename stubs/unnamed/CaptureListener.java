package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/** Stand-in for a camera library's capture callback: told each completed capture result. */
public interface CaptureListener {
    void onCaptureCompleted(TotalCaptureResult result);
}

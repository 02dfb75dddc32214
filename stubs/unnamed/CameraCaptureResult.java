package unnamed;

import android.hardware.camera2.CaptureResult;

/* Stand-in for CameraX's CameraCaptureResult: the camera2 capture result of one capture. */
public interface CameraCaptureResult {
    CaptureResult getCaptureResult();
}

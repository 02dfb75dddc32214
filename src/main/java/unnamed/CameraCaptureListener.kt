package unnamed

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.util.Log

/**
 * Repeating-request callback of a Camera2Controller: counts completed preview frames and logs
 * failed captures, which camera2 otherwise drops silently.
 */
class CameraCaptureListener(private val controller: Camera2Controller) : CameraCaptureSession.CaptureCallback() {
    @Volatile
    var completedFrames = 0L
        private set

    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
        completedFrames++
    }

    override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
        // A failure on a session that is no longer current belongs to a closed preview.
        if (controller.captureSession === session) {
            Log.w("Camera2Helper", "capture failed: reason=${failure.reason} frame=${failure.frameNumber}")
        }
    }
}

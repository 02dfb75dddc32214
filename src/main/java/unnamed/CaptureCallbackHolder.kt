package unnamed

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.util.Log

/**
 * Callback of a preview session's requests on one device: keeps the last auto-focus state
 * reported, and logs failed captures with the device id.
 */
class CaptureCallbackHolder(private val device: CameraDevice) : CameraCaptureSession.CaptureCallback() {
    @Volatile
    var lastAfState: Int? = null
        private set

    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
        lastAfState = result.get(CaptureResult.CONTROL_AF_STATE)
    }

    override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
        Log.w("Camera2Helper", "camera ${device.id}: preview capture failed, reason=${failure.reason}")
    }
}

package unnamed

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface

/**
 * The still capture's callback (DeferredAction kind 20 stops the repeating preview before the
 * capture): when the capture ends, completed or failed, the preview repeats again on the same
 * session with the capture's AF mode. A session that is no longer current is left alone.
 */
class TapFocusCaptureCallback(
    private val controller: Camera2Controller,
    private val device: CameraDevice,
    private val previewSurface: Surface,
    private val afMode: Int,
) : CameraCaptureSession.CaptureCallback() {

    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
        resumePreview(session)
    }

    override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
        resumePreview(session)
    }

    private fun resumePreview(session: CameraCaptureSession) {
        if (controller.captureSession !== session) return
        val builder = controller.getRequestBuilder()
        if (builder != null) {
            builder.set(CaptureRequest.CONTROL_AF_MODE, afMode)
            controller.updateRepeatingRequest()
            return
        }
        try {
            val preview = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            preview.addTarget(previewSurface)
            preview.set(CaptureRequest.CONTROL_AF_MODE, afMode)
            controller.applyZoomToRequest(preview)
            controller.previewRequestBuilder = preview
            session.setRepeatingRequest(preview.build(), controller.captureCallback, controller.backgroundHandler)
        } catch (e: Exception) {
            CameraLogger.logError()
        }
    }
}

package unnamed

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the caller of Camera2Controller.createPreviewSession with the configured session, or
 * with an exception when camera2 cannot configure it. A continuation no longer waiting is left
 * alone; a session configured after the caller gave up is closed.
 */
class SessionStateCallback(
    private val cont: CancellableContinuation<CameraCaptureSession>,
) : CameraCaptureSession.StateCallback() {
    override fun onConfigured(session: CameraCaptureSession) {
        if (cont.isActive) {
            // Where the platform's camera delivers no frames, the camera stand-in plays them.
            cont.resume(CameraStandIn.session(session))
        } else {
            session.close()
        }
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
        if (cont.isActive) {
            cont.resumeWithException(CameraAccessException(CameraAccessException.CAMERA_ERROR, "Capture session configuration failed"))
        }
    }
}

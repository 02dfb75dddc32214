package unnamed

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.util.Log
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes Camera2Controller.openCamera with the opened device. A device lost or failing before it
 * opened resumes the caller with an exception; one lost afterwards is closed and the controller is
 * marked closed, or failed on an error.
 */
class CameraOpenCallback(
    private val cont: CancellableContinuation<CameraDevice>,
    private val cameraId: String,
    private val controller: Camera2Controller,
) : CameraDevice.StateCallback() {
    override fun onOpened(camera: CameraDevice) {
        if (cont.isActive) {
            cont.resume(camera)
        } else {
            // The caller stopped waiting (cancelled or timed out), so nobody owns this device.
            camera.close()
        }
    }

    override fun onDisconnected(camera: CameraDevice) {
        Log.w("Camera2Helper", "camera $cameraId disconnected")
        camera.close()
        if (cont.isActive) {
            cont.resumeWithException(CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED, "Camera $cameraId disconnected"))
            return
        }
        if (controller.cameraDevice === camera) {
            controller.cameraDevice = null
            controller._cameraState.value = CameraStateReady.Closed
        }
    }

    override fun onError(camera: CameraDevice, error: Int) {
        Log.e("Camera2Helper", "camera $cameraId error $error")
        camera.close()
        if (cont.isActive) {
            cont.resumeWithException(CameraAccessException(CameraAccessException.CAMERA_ERROR, "Camera $cameraId error $error"))
            return
        }
        // SuspendTask kind 2: while the controller still holds this device, it is torn down and the
        // camera state is the error.
        Coroutines.launch(controller.scope, null, null, SuspendTask(controller, camera, "Camera error $error", null, 2.toByte()), 3)
    }
}

/*
 * Sends a null handoff signal and marks the launch as system-failed if the send throws, then
 * deactivates the camera handoff sync in every case. openCameraWith runs the camera return on the
 * main dispatcher, without re-dispatching when already on the main thread.
 */
package unnamed

import com.oblarel.badge.BadgeApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SystemFailureCheck(private val badgeApp: BadgeApp) {

    suspend fun checkSystem() {
        val handoff: FirmwareType = FirmwareType.CAMERA_HANDOFF
        try {
            val result = runCatching {
                badgeApp.handoffSignal.send(null)
            }
            if (result.exceptionOrNull() != null) {
                badgeApp.updateLaunchState(CameraLaunchState.SYSTEM_FAILED)
            }
        } finally {
            SyncController.setActive(badgeApp.cameraConnection, handoff, false)
        }
    }

    suspend fun openCameraWith(s: String?) {
        withContext(Dispatchers.Main.immediate) {
            badgeApp.returnCameraWith(s)
        }
    }
}

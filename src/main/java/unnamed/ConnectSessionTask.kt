package unnamed

import android.view.View
import com.idixee.badge.R
import com.oblarel.badge.ui.camera.CameraBridgeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

/**
 * Kind 1: the camera screen's session start (startSession launches it in the screen's scope, which
 * finish and onDestroy cancel). The screen's badge is connected first (BadgeApp.connectCamera,
 * against the badge, connection and binding time the screen chose), then the camera stream is
 * opened on it (BadgeApp.openCamera) for the screen's entry token. The local camera the stream
 * builds gets the camera controls over the connecting view. A failure (no badge within
 * connectCamera's 10 s, a superseded entry, the camera mode refused) shows entry_launch_failed and
 * ends the claimed entry as LAUNCH_FAILED; a stream ended or replaced later ends the screen.
 */
internal class ConnectSessionTask(
    private val activity: CameraBridgeActivity,
    private val token: EntryRequest,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    // The screen's scope runs on a background dispatcher; the connect and the camera controller
    // work on the main thread, as the views do.
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main.immediate) { connect() }

    private suspend fun connect() {
        val app = activity.badgeApp
        try {
            val device = app.connectCamera(token, activity.deviceId, activity.pendingTime, activity.startTime)
            activity.connecting.showStatus(R.string.camera_connecting)
            val session = app.openCamera(
                activity,
                device,
                token,
                activity.pendingEntry != null,
                activity,
                // The controller's ready result (kind 1: null ends the screen) and the stream's
                // local camera (kind 2: its controls cover the screen).
                CameraBridgeCallback(activity, 1),
                CameraBridgeCallback(activity, 2),
            ) as CameraStreamController
            activity.cameraScreen = session
            if (activity.finishing) {
                // The screen finished while the session opened: the session is released here.
                val controller = app.cameraController
                if (controller.pendingSession === session) {
                    controller.currentEntry?.let { controller.invalidateEntry(it) }
                    controller.releaseSession(true)
                }
                return
            }
            activity.connecting.showStatus(R.string.entry_starting)
        } catch (error: Exception) {
            // The screen's own cancel (finish, onDestroy) ends the task quietly; a timeout or a
            // superseded entry is a failed launch.
            coroutineContext.ensureActive()
            activity.errorShown = true
            activity.connecting.detailLayout.visibility = View.GONE
            activity.connecting.showStatus(R.string.entry_launch_failed)
            val tracker = app.lifecycleTracker
            val entry = activity.pendingEntry
            if (tracker != null && entry != null) {
                tracker.dismiss(entry, CameraLaunchState.LAUNCH_FAILED)
            }
        }
    }
}

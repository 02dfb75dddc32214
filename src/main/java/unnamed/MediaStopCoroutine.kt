package unnamed

import android.app.KeyguardManager
import android.os.SystemClock
import com.oblarel.badge.ui.media.MediaActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * What the media screen launches when it stops: after a short wait in the background it stops the
 * upload session, unless the screen came back or another of the app's activities is showing.
 */
class MediaStopCoroutine(private val target: MediaActivity, unused: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = runMediaStop(target)

    suspend fun runMediaStop(target: MediaActivity) {
        delay(350L)
        val deadline = SystemClock.elapsedRealtime() + 40000L
        // Waits at most 40 s while the activity stays in the background with a picker or active
        // state pending. A locked keyguard ends the wait early.
        while (!target.resumed && (target.pickerPending || target.badgeApp.ensureCameraSession().current.running) &&
            SystemClock.elapsedRealtime() < deadline &&
            target.getSystemService(KeyguardManager::class.java)?.isKeyguardLocked != true
        ) {
            delay(250L)
        }
        // Stops only when the controller is still on this activity's session.
        if (!target.resumed && target.badgeApp.activityCount <= 0 &&
            target.badgeApp.ensureCameraSession().controller.isHeld(target.mediaState.id)
        ) {
            target.clearPickerPending()
            target.pendingCallback = null
            target.mediaState.isCancelled = false
            target.badgeApp.ensureCameraSession().stop()
        }
    }
}

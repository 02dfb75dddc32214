package unnamed

import android.app.KeyguardManager
import android.os.SystemClock
import com.oblarel.badge.ui.media.MediaActivity
import kotlinx.coroutines.delay

class MediaStopCoroutine {

    suspend fun runMediaStop(target: MediaActivity) {
        delay(350L)
        val deadline = SystemClock.elapsedRealtime() + 40000L
        // Waits at most 40 s while the activity stays in the background with a picker or active
        // state pending. A locked keyguard ends the wait early.
        while (!target.resumed && (target.pickerPending || target.badgeApp.controller().state.active) &&
            SystemClock.elapsedRealtime() < deadline &&
            !target.getSystemService(KeyguardManager::class.java).isKeyguardLocked
        ) {
            delay(250L)
        }
        // Stops only when the controller is still on this activity's session.
        if (!target.resumed && target.badgeApp.pendingCount <= 0 &&
            target.badgeApp.controller().state.isSession(target.mediaState.sessionId)
        ) {
            target.clearPickerPending()
            target.pendingCallback = null
            target.mediaState.inProgress = false
            target.badgeApp.controller().stop()
        }
    }

    suspend fun runDeadline(millis: Long, continuation: CoroutineScope2) {
        delay(millis - 8)
        delay(8)
        continuation.pending?.resumeWith(Result.failure(DeadlineException(millis)))
    }
}

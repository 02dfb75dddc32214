package unnamed

import android.app.KeyguardManager
import android.os.SystemClock
import com.oblarel.badge.BadgeApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class KeyguardWaitTask(
    private val app: BadgeApp
) : suspend (hp0) -> Unit {

    override suspend fun invoke(scope: hp0) {
        delay(350L)

        // Caps playback-driven waiting at 40 seconds, counted after the initial 350 ms delay.
        val deadline = SystemClock.elapsedRealtime() + 40000L
        val keyguardManager = app.getSystemService(KeyguardManager::class.java)

        // Keep waiting while the count is zero and the device is unlocked, as long as the
        // hold time has not passed or the current item is still playing before the deadline
        while (app.activityCount == 0 && !keyguardManager!!.isKeyguardLocked) {
            // Until holdUntil passes, the loop keeps waiting whether or not anything plays.
            if (SystemClock.elapsedRealtime() >= app.holdUntil) {
                val current = app.controller?.current
                if (current == null || !current.running || SystemClock.elapsedRealtime() >= deadline) {
                    break
                }
            }
            delay(250L)
        }

        // An activity appeared during the wait, so the hold state and controller stay untouched.
        if (app.activityCount != 0) {
            return
        }
        app.holdUntil = 0L
        app.holdReason = null
        val controller = app.controller
        controller?.reset()

        // The comparison is exact and case-sensitive; other manufacturers stop here.
        if (app.manufacturer != "tecno") {
            return
        }
        if (controller != null) {
            withTimeoutOrNull(15000L) { controller.awaitIdle() }
        }
        // Checked again after scheduling the controller task.
        if (app.activityCount == 0) {
            val syncController = app.syncController()
            if (syncController != null) {
                SyncController.setState(syncController, AppState.FOREGROUND, false)
            }
        }
    }
}

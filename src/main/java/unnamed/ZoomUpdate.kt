package unnamed

import android.os.SystemClock

/**
 * Applies the controller's current zoom to the repeating request on the camera thread. A delayed
 * update (posted to throttle gesture events) stamps its own run time and clears the pending task.
 */
class ZoomUpdate(
    private val controller: Camera2Controller,
    private val delayed: Boolean,
) : Runnable {
    override fun run() {
        if (delayed) {
            controller.lastZoomUpdateTime = SystemClock.uptimeMillis()
            if (controller.zoomUpdateTask === this) {
                controller.zoomUpdateTask = null
            }
        }
        controller.updateRepeatingRequest()
    }
}

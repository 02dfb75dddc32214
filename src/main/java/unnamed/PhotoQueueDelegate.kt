/*
 * Routes camera UI callbacks to a CameraStreamController. Most calls go unchanged to its
 * shutterChannel. Capture requests and the end of a recording go through triggerShutter, and
 * errors go to the controller's log.
 */
package unnamed

internal class PhotoQueueDelegate(
    val queue: CameraStreamController
) : CameraUiCallback {
    /**
     * Read once at construction. If the controller later replaces its shutterChannel, this
     * delegate keeps forwarding to the one it read.
     */
    val recorder = queue.shutterChannel

    override fun onRecordingTime(delayMillis: Long) = recorder.onRecordingTime(delayMillis)

    override fun onRecordingEvent(limit: Int, now: Long) = recorder.onRecordingEvent(limit, now)

    override fun flush() = recorder.flush()

    override fun onFacingChanged(enabled: Boolean) = recorder.onFacingChanged(enabled)

    override fun onRecordingChanged(enabled: Boolean, callback: () -> Unit, limiterHolder: () -> Unit) {
        recorder.onRecordingChanged(enabled, callback, limiterHolder)
    }

    override fun onZoomLevelsChanged(byteBuffers: List<Int>, cameraId: Int, callback: () -> Unit) {
        recorder.onZoomLevelsChanged(byteBuffers, cameraId, callback)
    }

    override fun bindListener(callback: String, holder: () -> Unit) {
        recorder.bindListener(callback, holder)
    }

    /**
     * A false result is handed back to the caller here. At recording stop, the same false result
     * throws instead.
     */
    override suspend fun requestCapture(): Boolean = queue.triggerShutter(100L, false)

    override suspend fun onRecordingStopped() {
        // Uses no delay and passes true, unlike a normal capture request. A busy queue here throws
        // IllegalStateException.
        if (!queue.triggerShutter(0L, true)) {
            error("Photo queue busy at recording stop")
        }
    }

    override fun onError(image: String) = queue.log(image)
}

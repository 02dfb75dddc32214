package unnamed

class PhotoQueueDelegate(
    val queue: CameraStreamController
) : CameraUiCallback {
    /**
     * Setting and queueing calls go to the shutter channel. Only the await and submit calls use
     * the controller itself.
     */
    val recorder = queue.shutterChannel

    override fun setDelay(delayMillis: Long) = recorder.setDelay(delayMillis)

    override fun setLimit(limit: Int, now: Long) = recorder.setLimit(limit, now)

    override fun flush() = recorder.flush()

    override fun setEnabled(enabled: Boolean) = recorder.setEnabled(enabled)

    override fun startSession(enabled: Boolean, callback: NoopCallback, limiterHolder: PointerFilter) {
        recorder.startSession(enabled, callback, limiterHolder)
    }

    override fun enqueueAll(byteBuffers: List<*>, cameraId: Int, callback: NoopCallback) {
        recorder.enqueueAll(byteBuffers, cameraId, callback)
    }

    override fun bindListener(callback: String, holder: NoopCallback) {
        recorder.bindListener(callback, holder)
    }

    /**
     * A false result is passed back to the caller here, unlike at recording stop.
     */
    override suspend fun awaitQueueIdle(): Boolean = queue.triggerShutter(100L, false)

    override suspend fun awaitRecordingStop() {
        // A false result here throws IllegalStateException instead of returning silently.
        if (!queue.triggerShutter(0L, true)) {
            error("Photo queue busy at recording stop")
        }
    }

    override fun submitPhoto(image: String) = queue.reportStatus(image)
}

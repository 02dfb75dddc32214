package unnamed

/**
 * What the camera session tells its screen (mode, lens, zoom levels, recording, errors) and asks
 * of it (whether a photo may be taken now). The stream controller hands these on to its screen
 * callbacks through PhotoQueueDelegate, which reserves the badge's photo slot for a capture.
 * Every method has a default, so a screen implements only what it shows.
 */
interface CameraUiCallback {
    /** Whether a photo may be taken now; false drops the shutter. */
    suspend fun requestCapture(): Boolean = true

    fun onModeChanged(mode: String) {}

    fun onFacingChanged(front: Boolean) {}

    fun onRecordingChanged(recording: Boolean, onStarted: () -> Unit, onStopped: () -> Unit) {}

    suspend fun onRecordingStopped() {}

    /** code: 3 started, 4 stopped, 5 paused, 6 resumed. */
    fun onRecordingEvent(code: Int, seconds: Long) {}

    fun onRecordingTime(seconds: Long) {}

    fun onZoomLevelsChanged(levels: List<Int>, selected: Int, onApplied: () -> Unit) {}

    fun onError(message: String) {}

    fun log(message: String) {}

    fun notifyShutter(): Boolean = true

    fun flush() {}

    fun bindListener(name: String, onBound: () -> Unit) {}
}

package unnamed

/**
 * Where the local camera stands: closed, opened (Ready), showing its preview, recording (or
 * paused), stopping a recording, or failed with a message. The upper-case names are the same
 * states under the names the Java callers and the preview updater use.
 */
sealed class CameraStateReady {
    object Closed : CameraStateReady()
    object Idle : CameraStateReady()
    object Ready : CameraStateReady()
    object Previewing : CameraStateReady()
    object Recording : CameraStateReady()
    object RecordingPaused : CameraStateReady()
    object Stopping : CameraStateReady()
    data class Error(val message: String) : CameraStateReady()

    override fun toString(): String = when (this) {
        is Error -> "Error($message)"
        else -> javaClass.simpleName
    }

    companion object {
        @JvmField val CLOSED: CameraStateReady = Closed
        @JvmField val IDLE: CameraStateReady = Idle
        @JvmField val READY: CameraStateReady = Ready
        @JvmField val PREVIEWING: CameraStateReady = Previewing
        @JvmField val RECORDING: CameraStateReady = Recording
        @JvmField val RECORDING_PAUSED: CameraStateReady = RecordingPaused
        @JvmField val STOPPING: CameraStateReady = Stopping
    }
}

package unnamed

/**
 * The camera session's recorder: no camera (Idle), previewing and able to record (Ready),
 * recording, paused, or failed with a message.
 */
sealed class RecorderState {
    object Idle : RecorderState() {
        override fun toString() = "Idle"
    }

    object Ready : RecorderState() {
        override fun toString() = "Ready"
    }

    object Recording : RecorderState() {
        override fun toString() = "Recording"
    }

    object Paused : RecorderState() {
        override fun toString() = "Paused"
    }

    data class Failed(val message: String) : RecorderState()
}

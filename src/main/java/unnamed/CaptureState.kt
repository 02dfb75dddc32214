package unnamed

/** The recording part of the camera screen's state: none, running, or paused. */
enum class CaptureState {
    IDLE,
    RECORDING,
    PAUSED,
}

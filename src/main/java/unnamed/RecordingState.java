package unnamed;

/** The recording shown by the camera controls: none, starting, running or paused. */
public enum RecordingState {
    IDLE,
    STARTING,
    RECORDING,
    PAUSED
}

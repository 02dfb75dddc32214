package unnamed;

/**
 * How a badge model shows the phone's camera: streamed frames over Wi-Fi, or not at all.
 */
public enum CameraMode {
    STREAM,
    NONE
}

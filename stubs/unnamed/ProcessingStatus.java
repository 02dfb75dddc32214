package unnamed;

/**
 * Stand-in for CameraX's feature-group use case type: which kind of use case a session item is
 * (UNDEFINED: a use case feature groups cannot take).
 */
public enum ProcessingStatus {
    PREVIEW("Preview"),
    IMAGE_CAPTURE("ImageCapture"),
    VIDEO_CAPTURE("VideoCapture"),
    UNDEFINED("Undefined");

    public final String displayName;

    ProcessingStatus(String displayName) {
        this.displayName = displayName;
    }
}

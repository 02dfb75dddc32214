package unnamed;

/**
 * Holds the one CameraLogger the camera's GL and capture code log through.
 */
public final class CameraLoggerHolder {
    public static final CameraLogger logger = new CameraLogger(CameraLogger.TAG);

    private CameraLoggerHolder() {
    }
}

package unnamed;

/**
 * How a badge model shows the phone's camera (DeviceBehavior.camera): streamed frames over Wi-Fi,
 * or not at all. It is the camera session's SessionConfig, the name AppLaunchFunction reads the
 * same value under: STREAM opens sessions in watch mode (the stream layout), NONE does not.
 */
public final class CameraMode extends SessionConfig {
    public static final CameraMode STREAM = new CameraMode(true, "STREAM");
    public static final CameraMode NONE = new CameraMode(false, "NONE");

    private CameraMode(boolean watchMode, String name) {
        super(watchMode, name);
    }

    @Override
    public String toString() {
        return deviceName;
    }
}

package unnamed;

/**
 * What a camera session is opened for (AppLaunchFunction variant 1): whether the badge streams
 * the camera to itself (watchMode: a WATCH session when the launch was enabled, and the stream
 * layout of the local camera) and the name of the camera the session opens (deviceName).
 * DeviceBehavior holds it under the name CameraMode.
 */
public class SessionConfig {
    public final boolean watchMode;
    public final String deviceName;

    public SessionConfig(boolean watchMode, String deviceName) {
        this.watchMode = watchMode;
        this.deviceName = deviceName;
    }
}

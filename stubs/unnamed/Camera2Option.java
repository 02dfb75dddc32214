package unnamed;

import android.hardware.camera2.CaptureRequest;

/*
 * Stands in for CameraX's Camera2ImplConfig: a configuration of camera2 capture-request values,
 * each stored under the option fromKey(key) makes for its request key.
 */
public final class Camera2Option implements CameraInfoProvider {
    public static final String CAPTURE_REQUEST_ID_STEM = "camera2.captureRequest.option.";

    private final ConfigInfo config;

    public Camera2Option(ConfigInfo config) {
        this.config = config;
    }

    /** The option a capture-request key's value is stored under. */
    public static Option fromKey(CaptureRequest.Key<?> key) {
        return new Option(CAPTURE_REQUEST_ID_STEM + key.getName(), Object.class, key);
    }

    @Override
    public ConfigInfo getCameraInfo() {
        return config;
    }
}

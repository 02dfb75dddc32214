package unnamed;

/* Stands in for CameraX's CaptureRequestOptions: a read-only set of camera2 capture-request options. */
public final class ReadOnlyConfig implements CameraInfoProvider {
    private final ConfigInfo config;

    public ReadOnlyConfig(ConfigInfo config) {
        this.config = config;
    }

    @Override
    public ConfigInfo getCameraInfo() {
        return config;
    }
}

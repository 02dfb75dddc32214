package unnamed;

/* Stands in for CameraX's VideoCaptureConfig (a video capture use case's configuration) over a read-only bundle. */
public final class VideoCaptureConfig implements UseCaseConfig {
    private final ConfigInfo config;

    public VideoCaptureConfig(ConfigInfo config) {
        this.config = config;
    }

    @Override
    public ConfigInfo getCameraInfo() {
        return config;
    }
}

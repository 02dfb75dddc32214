package unnamed;

/* Stands in for CameraX's ImageAnalysisConfig (an image analysis use case's configuration) over a read-only bundle. */
public final class AnalysisConfig implements UseCaseConfig {
    private final ConfigInfo config;

    public AnalysisConfig(ConfigInfo config) {
        this.config = config;
    }

    @Override
    public ConfigInfo getCameraInfo() {
        return config;
    }
}

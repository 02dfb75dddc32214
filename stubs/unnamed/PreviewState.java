package unnamed;

/* Stands in for CameraX's PreviewConfig (a preview use case's configuration) over a read-only bundle. */
public final class PreviewState implements UseCaseConfig {
    private final ConfigInfo config;

    public PreviewState(ConfigInfo config) {
        this.config = config;
    }

    @Override
    public ConfigInfo getCameraInfo() {
        return config;
    }
}

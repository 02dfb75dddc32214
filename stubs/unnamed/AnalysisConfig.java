package unnamed;

/* Stands in for CameraX's ImageAnalysisConfig (an image analysis use case's configuration) over a read-only bundle. */
public final class AnalysisConfig implements UseCaseConfig {
    /* The two Integer options the camera start sets on an analysis (ids after the names its caller gives them). */
    public static final Option ROTATION_OPTION = new Option("camerax.core.imageAnalysis.rotation", Integer.class, null);
    public static final Option RESOLUTION_OPTION = new Option("camerax.core.imageAnalysis.resolution", Integer.class, null);

    private final ConfigInfo config;

    public AnalysisConfig(ConfigInfo config) {
        this.config = config;
    }

    @Override
    public ConfigInfo getCameraInfo() {
        return config;
    }
}

package unnamed;

/*
 * Stands in for CameraX's ImageCaptureConfig: an image capture use case's configuration over a
 * read-only bundle; OPTION is its capture mode (0 minimise latency, 1 maximise quality, ...).
 */
public final class CaptureOptionsBuilder implements UseCaseConfig {
    public static final Option OPTION = new Option("camerax.core.imageCapture.captureMode", Integer.class, null);
    /* The output image format (0 JPEG, 1 JPEG_R, 2 RAW, 3 RAW + JPEG). */
    public static final Option OPTION_MODE = new Option("camerax.core.imageCapture.outputFormat", Integer.class, null);

    private final ConfigInfo config;

    public CaptureOptionsBuilder(ConfigInfo config) {
        this.config = config;
    }

    @Override
    public ConfigInfo getCameraInfo() {
        return config;
    }

    public boolean hasOption(Option option) {
        Object missing = new Object();
        return config.retrieveOption(option, missing) != missing;
    }

    public Object getOption(Option option) {
        return retrieveOption(option);
    }
}

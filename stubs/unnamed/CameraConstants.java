package unnamed;

/*
 * Stand-in for CameraX's ImageOutputConfig as a use case's start reads it: the resolution
 * selector option (optionKey) and the check of an output configuration (applyOptions, the
 * library's validateConfig): a target aspect ratio and a resolution selector can't both be set.
 */
public final class CameraConstants {
    public static final Option optionKey = ImageOutputOptions.OPTION_SIZE_SELECTION;

    private CameraConstants() {
    }

    public static void applyOptions(UseCaseConfig config) {
        ConfigInfo options = config.getCameraInfo();
        boolean hasAspectRatio = options.retrieveOption(ImageOutputOptions.OPTION_ORIENTATION, null) != null;
        boolean hasSelector = options.retrieveOption(optionKey, null) != null;
        if (hasAspectRatio && hasSelector) {
            throw new IllegalArgumentException("Cannot use setTargetAspectRatio with setResolutionSelector on the same config.");
        }
    }
}

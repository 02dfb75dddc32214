/*
 * Builds one fixed set of still image capture options at class load and publishes it as
 * defaultConfig. Priority, capture type, orientation, size selection, mode and input range go into
 * the builder's mutable options, which OptionsSnapshot.of turns into the value given to
 * CaptureOptionsBuilder.
 */
package unnamed;

/**
 * Default options for still image capture.
 */
public final class CaptureConfigHolder {
    public static final CaptureOptionsBuilder defaultConfig;

    static {
        final CaptureType captureMode = CaptureType.IMAGE_CAPTURE;
        final ImageQuality quality = ImageQuality.DEFAULT;
        // The same boxed zero serves as both the output orientation and the capture mode.
        final Integer zero = 0;
        final CameraSize size = CameraSize.EMPTY;
        final DataBundle selection = new DataBundle(quality, size, null);
        final UseCaseConfigBuilder builder = new UseCaseConfigBuilder((byte) 4);
        final ConfigOption priorityOption = UseCaseOptions.OPTION_PRIORITY;
        final Integer priority = 4;
        final MutableOptions options = builder.options;
        options.insert(priorityOption, priority);
        options.insert(UseCaseOptions.OPTION_CAPTURE_TYPE, captureMode);
        options.insert(ImageOutputOptions.OPTION_ORIENTATION, zero);
        options.insert(ImageOutputOptions.OPTION_SIZE_SELECTION, selection);
        options.insert(CaptureOptionsBuilder.OPTION_MODE, zero);
        options.insert(ImageInputOptions.OPTION_INPUT_RANGE, ColorRange.STANDARD);
        defaultConfig = new CaptureOptionsBuilder(OptionsSnapshot.of(options));
    }
}

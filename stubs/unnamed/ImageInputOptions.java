package unnamed;

/* CameraX ImageInputConfig options as the capture defaults name them: the input's dynamic range. */
public final class ImageInputOptions {
    public static final Option OPTION_INPUT_RANGE = new Option("camerax.core.imageInput.inputDynamicRange", ColorRange.class, null);

    private ImageInputOptions() {
    }
}

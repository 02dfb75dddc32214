package unnamed;

/* CameraX ImageOutputConfig options as the capture defaults name them: target aspect ratio and resolution selection. */
public final class ImageOutputOptions {
    public static final Option OPTION_ORIENTATION = new Option("camerax.core.imageOutput.targetAspectRatio", Integer.class, null);
    public static final Option OPTION_SIZE_SELECTION = new Option("camerax.core.imageOutput.resolutionSelector", DataBundle.class, null);

    private ImageOutputOptions() {
    }
}

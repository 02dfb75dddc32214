package unnamed;

/* CameraX UseCaseConfig options as the capture defaults name them. */
public final class UseCaseOptions {
    /* How much a use case's surface is preferred when sizes are chosen (higher first). */
    public static final Option OPTION_PRIORITY = new Option("camerax.core.useCase.surfaceOccupancyPriority", Integer.class, null);
    public static final Option OPTION_CAPTURE_TYPE = UseCaseConfig.CAPTURE_TYPE;

    private UseCaseOptions() {
    }
}

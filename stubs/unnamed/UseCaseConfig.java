package unnamed;

/*
 * Stands in for CameraX's UseCaseConfig: the configuration of one use case, whose options are
 * read from the Config it holds, including its input's image format (ConfigSource).
 */
public interface UseCaseConfig extends ConfigSource {
    /** The kind of use case the configuration is for (a CaptureType). */
    Option CAPTURE_TYPE = new Option("camerax.core.useCase.captureType", CaptureType.class, null);
}

/*
 * Declares typed configuration Option keys, each with a string id, a value class and a null third
 * argument, plus a default check on the session processor.
 */
package unnamed;

public interface CameraConfigKeys extends BaseConfig {
    Option useCaseConfigFactoryKey = new Option(
            "camerax.core.camera.useCaseConfigFactory", UseCaseConfigFactory.class, null);
    Option useCaseCombinationRequiredKey = new Option(
            "camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
    Option sessionProcessorKey = new Option(
            "camerax.core.camera.SessionProcessor", SessionProcessor.class, null);
    Option isPostviewSupportedKey = new Option(
            "camerax.core.camera.isPostviewSupported", Boolean.class, null);
    Option isCaptureProcessProgressSupportedKey = new Option(
            "camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class, null);
    Option SENSOR_ROTATION = new Option("camerax.core.imageInput.inputFormat", Integer.class, null);

    /**
     * Reads sessionProcessorKey with a null default and returns when nothing is set; any
     * configured processor reaches Preconditions.fail().
     */
    default void verifySessionProcessor() {
        if (retrieveOption(sessionProcessorKey, null) == null) {
            return;
        }
        Preconditions.fail();
    }
}

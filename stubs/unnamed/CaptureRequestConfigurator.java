package unnamed;

/**
 * Stand-in for CameraX's capture-request configurator type: the value class of the app config's
 * optional "captureRequestConfigurator" Option (AppConfigOptions). Nothing in the app sets or
 * reads a configurator, so the type declares no members; the Option key only needs its class.
 */
public interface CaptureRequestConfigurator {
}

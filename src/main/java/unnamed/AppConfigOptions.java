/*
 * Declares one option key for a CaptureRequestConfigurator, with a null default value.
 */
package unnamed;

public abstract class AppConfigOptions {
    public static final Option CAPTURE_REQUEST_CONFIGURATOR =
            new Option("camerax.core.appConfig.captureRequestConfigurator", CaptureRequestConfigurator.class, null);
}

package unnamed;

/*
 * Stands in for CameraX's CameraUnavailableException as SafeInitializer catches it: the camera
 * service could not be read while a per-camera configuration was built.
 */
public class ConfigException extends Exception {
    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}

package unnamed;

/*
 * Stands in for CameraX's ImageInputConfig: a use case configuration that names the image format
 * its input has (getRotation here, read from CameraConfigKeys.SENSOR_ROTATION).
 */
public interface ConfigSource extends CameraInfoProvider {
    default int getRotation() {
        return (Integer) retrieveOption(CameraConfigKeys.SENSOR_ROTATION);
    }
}

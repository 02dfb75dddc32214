/*
 * Serves a CameraInfoImpl as the camera info and reads the sensor rotation from the config
 * options.
 */
package unnamed;

public final class ConfigWrapper implements CameraInfoProvider, ConfigSource, UseCaseConfig {
   public final CameraInfoImpl cameraInfo;

   public ConfigWrapper(CameraInfoImpl cameraInfo) {
      this.cameraInfo = cameraInfo;
   }

   @Override
   public final ConfigInfo getCameraInfo() {
      return this.cameraInfo;
   }

   @Override
   public final int getRotation() {
      Object value = this.retrieveOption(CameraConfigKeys.SENSOR_ROTATION);
      // The option value is unboxed here, so a null value would throw on unboxing.
      return (Integer)value;
   }
}

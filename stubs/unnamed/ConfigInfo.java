package unnamed;

/* Stands in for CameraX's Config as a use case configuration hands it out: values read by option. */
public interface ConfigInfo extends BaseConfig {
}

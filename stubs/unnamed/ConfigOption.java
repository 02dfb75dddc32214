package unnamed;

/*
 * Stands in for CameraX's Config.Option (the abstract key type); Option is its one concrete kind
 * (CameraX's generated AutoValue_Config_Option): an id, the class of the value and a token.
 */
public abstract class ConfigOption {
    public abstract String getId();

    public abstract Class<?> getValueClass();

    public abstract Object getToken();
}

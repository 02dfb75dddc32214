package unnamed;

/**
 * Stand-in for CameraX's ReadableConfig: a configuration whose values are read by option.
 */
public interface BaseConfig {
    /** The value set for option, or valueIfMissing when none is. */
    Object retrieveOption(Option option, Object valueIfMissing);
}

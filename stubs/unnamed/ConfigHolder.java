package unnamed;

/**
 * Stand-in for the holder of a configuration made by a ConfigFactory (DefaultProviders'
 * DEFAULT_CONFIG).
 */
public final class ConfigHolder {
    public final ConfigFactory factory;
    public final byte kind;

    public ConfigHolder(ConfigFactory factory, byte kind) {
        this.factory = factory;
        this.kind = kind;
    }
}

package unnamed;

/**
 * Stand-in for the library's factory of default configurations, told apart by kind
 * (DefaultProviders makes kind 24 for its DEFAULT_CONFIG holder).
 */
public final class ConfigFactory {
    public final byte kind;

    /** OptionsBundle.from(options): the read-only configuration a use case is built from. */
    public static ConfigInfo build(MutableOptions options) {
        return OptionsFactory.create(options);
    }

    public ConfigFactory(byte kind) {
        this.kind = kind;
    }
}

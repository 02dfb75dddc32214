package unnamed;

/**
 * Holds an option's configuration and the kind it is used as (Defaults.DEFAULT holds kind 1 of
 * the kind-8 configuration; OptionContent renders one).
 */
public final class OptionHolder {
    public final OptionConfig config;
    public final byte kind;

    public OptionHolder(OptionConfig config, byte kind) {
        this.config = config;
        this.kind = kind;
    }
}

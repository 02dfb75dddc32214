/*
 * Bundles a PrimaryConfig and a SecondaryConfig as two final fields set once by the constructor.
 */
package unnamed;

public final class ConfigPair {
    public final PrimaryConfig primary;
    public final SecondaryConfig secondary;

    public ConfigPair(PrimaryConfig primaryConfig, SecondaryConfig secondaryConfig) {
        this.primary = primaryConfig;
        this.secondary = secondaryConfig;
    }
}

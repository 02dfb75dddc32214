/*
 * Value pair of a primary and a secondary OutConfig, with equals, hashCode and toString over both
 * fields.
 */
package unnamed;

public final class DualOutConfig {
    public final OutConfig primaryOutConfig;
    public final OutConfig secondaryOutConfig;

    public DualOutConfig(OutConfig primaryOutConfig, OutConfig secondaryOutConfig) {
        this.primaryOutConfig = primaryOutConfig;
        this.secondaryOutConfig = secondaryOutConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DualOutConfig) {
            DualOutConfig dualOutConfig = (DualOutConfig) obj;
            // Both fields must be non-null, since equals and hashCode call methods on them
            // directly.
            if (this.primaryOutConfig.equals(dualOutConfig.primaryOutConfig) && this.secondaryOutConfig.equals(dualOutConfig.secondaryOutConfig)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: two fields that hash to 0 give (0 ^ 1000003) * 1000003, which wraps in int
        // arithmetic to -721379959, and XOR with 0 leaves it as is.
        return ((this.primaryOutConfig.hashCode() ^ 1000003) * 1000003) ^ this.secondaryOutConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "DualOutConfig{primaryOutConfig=" + String.valueOf(this.primaryOutConfig) + ", secondaryOutConfig=" + String.valueOf(this.secondaryOutConfig) + "}";
    }
}

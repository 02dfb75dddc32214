package unnamed;

import java.util.LinkedHashSet;

/**
 * What the connected badge supports, for the device screen: its Capability values, and whether
 * the set is complete (both its model and its Bluetooth name were known when it was worked out).
 */
public final class FeatureSupport {
    public final LinkedHashSet features;
    public final boolean complete;

    public FeatureSupport(LinkedHashSet features, boolean complete) {
        this.features = features;
        this.complete = complete;
    }
}

package unnamed;

import java.util.LinkedHashSet;

/**
 * What the connected badge supports, for the device screen: its Capability values, and (complete)
 * whether its model has the fill light, which DeviceUiState reads as isLight.
 */
public final class FeatureSupport {
    public final LinkedHashSet features;
    public final boolean complete;

    public FeatureSupport(LinkedHashSet features, boolean complete) {
        this.features = features;
        this.complete = complete;
    }
}

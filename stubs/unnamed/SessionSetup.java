package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for CameraX's SessionConfig as feature groups read it: its use cases (features), the
 * features it requires and those it prefers, in priority order.
 */
public class SessionSetup {
    public final List features;
    public final Set finalRequiredFeatures;
    public final List finalPreferredFeatures;

    public SessionSetup(List features, Set requiredFeatures, List preferredFeatures) {
        this.features = new ArrayList(features);
        this.finalRequiredFeatures = new LinkedHashSet(requiredFeatures);
        this.finalPreferredFeatures = new ArrayList(preferredFeatures);
    }

    @Override
    public String toString() {
        return "SessionConfig(useCases=" + features + ", requiredFeatureGroup=" + finalRequiredFeatures
                + ", preferredFeatureGroup=" + finalPreferredFeatures + ")";
    }
}

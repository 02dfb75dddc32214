package unnamed;

import java.util.Set;

/* Told the features of a resolved group. */
public interface FeatureCallback {
    void onFeatures(Set features);
}

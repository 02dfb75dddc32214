package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the CameraX CameraInfo a feature group is resolved against: the lens facing and the
 * features the camera takes together (a group is supported when it holds only those).
 */
public class CameraDetails {
    private final int lensFacing;
    private final Set<FeatureRequest> supported;

    public CameraDetails(int lensFacing, Collection<FeatureRequest> supported) {
        this.lensFacing = lensFacing;
        this.supported = new HashSet<>(supported);
    }

    public int lensFacing() {
        return lensFacing;
    }

    public boolean isFeatureGroupSupported(Collection features) {
        return supported.containsAll(features);
    }
}

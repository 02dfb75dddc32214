package unnamed;

/**
 * Stand-in for CameraX's feature-group resolution failure: a session item of no supported type.
 */
public final class UnsupportedFeature {
    public final FeatureItem feature;

    public UnsupportedFeature(FeatureItem feature) {
        this.feature = feature;
    }
}

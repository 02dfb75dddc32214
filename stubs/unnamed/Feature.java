package unnamed;

/**
 * Stand-in for CameraX's GroupableFeature: one feature a use-case group can ask for.
 */
public abstract class Feature {
    public abstract FeatureType type();
}

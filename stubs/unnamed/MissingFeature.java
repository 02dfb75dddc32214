package unnamed;

/**
 * Stand-in for CameraX's feature-group resolution failure: the use case (feature, its name) that
 * a requested feature (forRequest) needs is not in the session.
 */
public final class MissingFeature {
    public final String feature;
    public final FeatureRequest forRequest;

    public MissingFeature(String feature, FeatureRequest forRequest) {
        this.feature = feature;
        this.forRequest = forRequest;
    }

    @Override
    public String toString() {
        return "UseCaseMissing(requiredUseCases=" + feature + ", featureRequiring=" + forRequest + ")";
    }
}

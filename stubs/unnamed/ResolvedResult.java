package unnamed;

/**
 * Stand-in for CameraX's feature-group resolution success: the group the camera supports.
 */
public final class ResolvedResult {
    public final ResolvedFeatureGroup resolvedGroup;

    public ResolvedResult(ResolvedFeatureGroup resolvedGroup) {
        this.resolvedGroup = resolvedGroup;
    }
}

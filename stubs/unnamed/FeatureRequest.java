package unnamed;

/**
 * Stand-in for CameraX's GroupableFeature (HDR, 60 FPS, preview stabilization, Ultra HDR, ...):
 * its name and the use case type it needs in the session (null: none).
 */
public class FeatureRequest {
    public final String name;
    public final ProcessingStatus requiredType;

    public FeatureRequest(String name, ProcessingStatus requiredType) {
        this.name = name;
        this.requiredType = requiredType;
    }

    @Override
    public String toString() {
        return name;
    }
}

package unnamed;

/**
 * Stand-in for a CameraX use case as a feature-group session sees it: its name and type.
 */
public class FeatureItem {
    public final String name;
    public final ProcessingStatus type;

    public FeatureItem(String name, ProcessingStatus type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        return name;
    }
}

package unnamed;

/**
 * Stand-in for CameraX's use case type lookup of feature groups.
 */
public final class StatusLookup {
    private StatusLookup() {
    }

    public static ProcessingStatus statusOf(FeatureItem item) {
        return item.type == null ? ProcessingStatus.UNDEFINED : item.type;
    }
}

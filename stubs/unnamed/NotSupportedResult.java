package unnamed;

/**
 * Stand-in for CameraX's feature-group resolution result: no combination is supported.
 */
public final class NotSupportedResult {
    public static final NotSupportedResult INSTANCE = new NotSupportedResult();

    private NotSupportedResult() {
    }
}

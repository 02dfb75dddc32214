package unnamed;

/** Stand-in for Compose's Path() factory and its invalid-rectangle report. */
public final class PathPool {
    private PathPool() {
    }

    public static PathHolder obtain() {
        return new PathHolder();
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }
}

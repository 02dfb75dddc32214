package unnamed;

/**
 * Stands in for the Kotlin runtime's throw of an unsupported reflective operation (a property
 * reference to a synthetic Java property cannot be reflected).
 */
public final class SyntheticSupport {
    private SyntheticSupport() {
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}

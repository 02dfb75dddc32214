package unnamed;

/**
 * Throws IllegalStateException for a call made in a state that does not allow it.
 */
public final class StateErrors {
    private StateErrors() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

package unnamed;

/**
 * Stand-in for the precondition failures the code calls under this name (Kotlin's require and
 * check, CameraX's Preconditions): fail(message) is a failed requirement on an argument, fail()
 * a failed state check.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** CameraX Preconditions.checkState(expression, message): a failed state check when false. */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}

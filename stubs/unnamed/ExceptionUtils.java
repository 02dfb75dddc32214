package unnamed;

/**
 * Stand-in for the exception helper of the app's copy of Gson (its ReflectionHelper's
 * unexpected-access and constructor failures): raise throws an unchecked exception with the
 * message and the underlying cause.
 */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void raise(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}

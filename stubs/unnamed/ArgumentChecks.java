package unnamed;

/**
 * Stand-in for Compose's InlineClassHelper checks under the callers' name (part of the Compose
 * stand-in): fail throws IllegalArgumentException with the message.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

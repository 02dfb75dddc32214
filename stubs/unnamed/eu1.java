package unnamed;

/**
 * Stand-in for the precondition helper (Preconditions.checkArgument(boolean, String)) these
 * callers reach as eu1.r(message, condition): throws IllegalArgumentException with the message
 * when the condition is false.
 */
public class eu1 {
    protected eu1() {
    }

    public static void r(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}

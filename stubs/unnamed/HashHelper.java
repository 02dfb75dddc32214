package unnamed;

/**
 * The hash steps Kotlin's generated hashCode outlines (part of the Kotlin/coroutines runtime
 * layer): each adds one more value's hash to the running acc and multiplies by the step's factor,
 * as `result = 31 * result + value.hashCode()` does for the next value.
 */
public final class HashHelper {
    private HashHelper() {
    }

    /** (acc + Boolean.hashCode(value)) * factor. */
    public static int flagHash(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** (acc + Integer.hashCode(value)) * factor. */
    public static int numberHash(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    /** (acc + Long.hashCode(value)) * factor. */
    public static int longHash(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }
}

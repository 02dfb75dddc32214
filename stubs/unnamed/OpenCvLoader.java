package unnamed;

/*
 * Stand-in for the libraries' argument and state checks (Guava's and the media library's
 * Preconditions/Assertions) under the name the decompiler gave their callers.
 */
public final class OpenCvLoader {
    private OpenCvLoader() {
    }

    /* Throws IllegalArgumentException when expression is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /* checkArgument with the message of the exception (the message comes first here). */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /* Throws IndexOutOfBoundsException unless 0 <= index < size; returns index. */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /* Compose TextUnit helpers callers reach under this name (part of the Compose stand-in): P/sp make value.sp, Z packs a value with a unit type, m checks a unit is specified before arithmetic. */
    public static long P(int value) {
        return jt1.P(value);
    }

    public static long sp(int value) {
        return jt1.P(value);
    }

    public static long Z(float value, long unitType) {
        return jt1.Z(value, unitType);
    }

    public static void m(long textUnit) {
        if (Defaults2.typeOf(textUnit) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /* The media library's Assertions.checkArgument(boolean) under its obfuscated name. */
    public static void k(boolean expression) {
        checkArgument(expression);
    }
}

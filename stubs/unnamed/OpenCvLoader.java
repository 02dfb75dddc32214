package unnamed;

import com.google.common.base.Preconditions;

/*
 * Stand-in for the libraries' argument and state checks (Guava's and the media library's
 * Preconditions/Assertions) under the name the decompiler gave their callers; Guava's checks hand
 * on to the served com.google.common.base.Preconditions.
 */
public final class OpenCvLoader {
    private OpenCvLoader() {
    }

    /* Throws IllegalArgumentException when expression is false (Guava's Preconditions, served). */
    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /* checkArgument with the message of the exception (the message comes first here). */
    public static void checkArgument(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    /* Throws IndexOutOfBoundsException unless 0 <= index < size; returns index (Guava's Preconditions, served). */
    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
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

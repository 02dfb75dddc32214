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
}

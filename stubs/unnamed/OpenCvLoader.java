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
}

package unnamed;

/**
 * Stand-in for small kotlin/library helpers the decompiled callers reach under this name:
 * throwIllegalState(value, prefix) is kotlin's error(prefix + value) (FinishingState); fail(message)
 * throws IllegalStateException(message) (UnknownFieldSet's invalid wire type); throwRuntime(e)
 * rethrows a reflection failure as RuntimeException; areEqual is Intrinsics.areEqual.
 * applyInsets (MediaGallery) is a Compose modifier and is not written here.
 */
public class Helpers {
    protected Helpers() {
    }

    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /* Kotlin's Intrinsics.areEqual as InsetsPaddingValues calls it: null-safe equals. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }
}

package unnamed;

/**
 * TEMPORARY stand-in for the first-commit src/main/java/unnamed/Helpers.java, which is still in
 * pending.txt: only the members its landed callers use. throwIllegalState(value, prefix) and
 * throwRuntime(e) are the same as in that file; fail(message) (UnknownFieldSet's invalid wire
 * type: IllegalStateException) and areEqual (Intrinsics.areEqual, InsetsPaddingValues) are not in
 * it. When Helpers.java lands: add fail(String) and areEqual to it and delete this stub (the
 * two would be one class twice). Helpers(kind) is that file's multi-kind object; as an easing
 * (Compose's LinearEasing, kind 18 in MotionEasing) it hands back the fraction unchanged, as that
 * file's scale does.
 */
public class Helpers implements EasingCurve {
    public final byte kind;

    protected Helpers() {
        this.kind = 0;
    }

    public Helpers(byte kind) {
        this.kind = kind;
    }

    @Override
    public float transform(float fraction) {
        return fraction;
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

package unnamed;

/*
 * Stand-in for the throw helpers kotlin-stdlib outlines for error(), check(), require() and a
 * when without a matching branch, under the name the decompiled callers use. None returns: each
 * throws what Kotlin throws there (IllegalStateException for error/check,
 * IllegalArgumentException for require, NoWhenBranchMatchedException for a missing branch).
 */
public final class ErrorReporter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Which of the small lambdas R8 merged into this class an instance is (the callers build them
     * as new ErrorReporter((byte) kind)). Kind 9: the alignment of Arrangement.spacedBy(space,
     * Alignment.Start), (size, layoutDirection) -> the start offset of size in a gap of size; the
     * same constant alignment at every caller, so R8 left it nothing to capture. Only kind 9 is
     * written (DerivedState, pending, builds kind 29).
     */
    public final byte kind;

    private ErrorReporter() {
        this.kind = -1;
    }

    public ErrorReporter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 9: {
                // Alignment.Start.align(0, size, layoutDirection): the start edge, the right one in RTL.
                int size = ((Number) first).intValue();
                return second == PopupAlignment.Rtl ? size : 0;
            }
            default:
                throw new UnsupportedOperationException("ErrorReporter kind " + kind + " is not written");
        }
    }

    /** error(message), with the message built from its parts. */
    public static void report(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalStateException(message.toString());
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failCheck(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** check(false) without a message. */
    public static void throwIllegalState() {
        throw new IllegalStateException("Check failed.");
    }

    /** require(false, message). */
    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(false, message). */
    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A when over a closed set of values met none of its branches. */
    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void failNoMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}

package unnamed;

import android.util.Log;

/*
 * Stand-in for the Kotlin standard library's outlined failure throwers (error(), check(),
 * require(), checkNotNull(), requireNotNull(), a when without a matching branch). Each one throws
 * what the Kotlin call throws; warn only logs.
 */
public final class ErrorReporter2 {
    private ErrorReporter2() {
    }

    /* error(message) / check(false) { message } */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void report() {
        throw new IllegalStateException("Check failed.");
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void p(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportFailure(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /* checkNotNull(value) failing */
    public static void logError(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /* require(false) { message + value } */
    public static void fail(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /* require(false) { message } */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void o(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    /* requireNotNull(value) { message } failing */
    public static void n(String message) {
        throw new IllegalArgumentException(message);
    }

    /* a when over a sealed or enum value that matched no branch */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void reportUnreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void logUnreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void d() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    public static void warn(String message) {
        Log.w("ErrorReporter", message);
    }
}

/*
 * An immutable retry setting made of a delay, a retry flag and a complete-without-failure flag,
 * with shared presets d, e and f. The constructor rejects shouldRetry together with
 * completeWithoutFailure through eu1.r.
 */
package unnamed;

public final class p74 {
    public static final p74 d = new p74(0L, false, false);
    public static final p74 e = new p74(500L, true, false);
    public static final p74 f;
    public final boolean b;
    public final short a;
    public final boolean c;

    static {
        new p74(100L, true, false);
        f = new p74(0L, false, true);
    }

    public p74(long delay, boolean shouldRetry, boolean completeWithoutFailure) {
        this.b = shouldRetry;
        // The delay is narrowed to a short, so values must stay at or below 32767.
        this.a = (short) (int) delay;
        if (completeWithoutFailure) {
            eu1.r("shouldRetry must be false when completeWithoutFailure is set to true", !shouldRetry);
        }
        this.c = completeWithoutFailure;
    }
}

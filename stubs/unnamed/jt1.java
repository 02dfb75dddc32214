package unnamed;

/**
 * Stand-in for Compose UI's sp text unit (part of the Compose stand-in), under the obfuscated
 * callers' name.
 */
public final class jt1 {
    private jt1() {
    }

    /** value sp as a packed text unit. */
    public static long P(int value) {
        return ComposeRenderer.packSp(value);
    }
}

package unnamed;

/**
 * Compose UI's Color companion under the obfuscated name its callers use (part of the Compose
 * stand-in): packed colors in the companion's order (b Black, c DarkGray, d Gray, f White, g Red, n
 * Unspecified; a delete action shows g when it can act and d when it cannot), and b(alpha, color)
 * for Color.copy(alpha).
 */
public final class ig0 {
    public static final long b = ComposeRenderer.packColor(0xFF000000L);
    /** Color.DarkGray (the device detail dialog's unbind prompt; which gray it took is not recoverable). */
    public static final long c = ComposeRenderer.packColor(0xFF444444L);
    public static final long d = ComposeRenderer.packColor(0xFF888888L);
    public static final long f = ComposeRenderer.packColor(0xFFFFFFFFL);
    public static final long g = ComposeRenderer.packColor(0xFFFF0000L);
    public static final long n = DefaultEasing.unspecified;

    private ig0() {
    }

    /** color with its alpha replaced. */
    public static long b(float alpha, long color) {
        return DefaultEasing.withAlpha(alpha, color);
    }
}

package unnamed;

/**
 * Compose UI's Constraints factory under the obfuscated name its callers use (part of the
 * Compose stand-in): a(minWidth, maxWidth, minHeight, maxHeight) is the packed km0 value.
 */
public final class lm0 {
    private lm0() {
    }

    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return km0.pack(minWidth, maxWidth, minHeight, maxHeight);
    }
}

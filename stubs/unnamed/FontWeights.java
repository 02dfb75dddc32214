package unnamed;

/**
 * Compose UI's FontWeight constants under the readable name some callers use (part of the
 * Compose stand-in).
 */
public final class FontWeights {
    public static final FontWeight medium = FontWeight.Medium;
    public static final FontWeight semiBold = FontWeight.SemiBold;

    private FontWeights() {
    }
}

package unnamed;

/**
 * Compose UI's FontWeight constants under the readable name some callers use (part of the
 * Compose stand-in).
 */
public final class FontWeights {
    public static final FontWeight medium = FontWeight.Medium;
    public static final FontWeight semiBold = FontWeight.SemiBold;
    /** The weight of emphasized titles (CommonUtils.kt's release-notes header). */
    public static final FontWeight emphasized = FontWeight.Medium;

    private FontWeights() {
    }
}

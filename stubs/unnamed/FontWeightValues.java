package unnamed;

/**
 * Compose UI's FontWeight constants under the readable name some callers use (part of the
 * Compose stand-in).
 */
public final class FontWeightValues {
    public static final FontWeight MEDIUM = FontWeight.Medium;
    public static final FontWeight BOLD = FontWeight.Bold;

    private FontWeightValues() {
    }
}

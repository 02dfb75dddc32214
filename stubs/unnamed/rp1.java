package unnamed;

/**
 * Compose UI's FontWeight constants under the obfuscated name their callers use (part of the
 * Compose stand-in): Y is Normal (the weight a style without one falls back to), Z Medium, b0
 * Bold, in the order of the companion's named weights.
 */
public final class rp1 {
    public static final FontWeight Y = FontWeight.Normal;
    public static final FontWeight Z = FontWeight.Medium;
    public static final FontWeight b0 = FontWeight.Bold;

    private rp1() {
    }
}

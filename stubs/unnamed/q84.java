package unnamed;

/**
 * Compose foundation's RoundedCornerShape factory and CircleShape under the obfuscated name their
 * callers use (part of the Compose stand-in): a(dp) is RoundedCornerShape(dp), the field a
 * CircleShape.
 */
public final class q84 {
    /** CircleShape (RoundedCornerShape(50%)). */
    public static final p84 a = new p84("Circle", 0f);

    private q84() {
    }

    public static p84 a(float cornerRadius) {
        return new p84("RoundedCorner", cornerRadius);
    }
}

package unnamed;

/**
 * Compose foundation's RoundedCornerShape under the obfuscated name its callers use (part of the
 * Compose stand-in): a ShapeSpec with a corner radius in dp (CircleShape: 50 percent, kept by
 * name); q84 makes them.
 */
public final class p84 extends ShapeSpec {
    public p84(String name, float cornerRadius) {
        super(name, cornerRadius);
    }
}

package unnamed;

/**
 * Stand-in for the Compose runtime's composableLambda and Compose UI's RectangleShape (part of the
 * Compose stand-in), under the obfuscated callers' name: N and x.
 */
public final class yc0 {
    public static final ShapeSpec x = ShapeSpec.RECTANGLE;

    private yc0() {
    }

    public static aj0 N(int key, Object block, Composer composer) {
        return ComposeUtils.composableLambda(key, block, composer);
    }
}

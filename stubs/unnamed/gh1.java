package unnamed;

/**
 * Stand-in for Material 3's FabPlacement under its obfuscated name (part of the Compose stand-in):
 * where a scaffold puts its floating action button; W is the button's left edge in pixels.
 */
public final class gh1 {
    public final int W;

    public gh1(int left) {
        this.W = left;
    }
}

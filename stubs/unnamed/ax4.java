package unnamed;

/**
 * Stand-in for Compose UI's TextAlign (part of the Compose stand-in), under the name these callers
 * use: the same as TextAlignment.
 */
public final class ax4 extends TextAlignment {
    public ax4(int value) {
        super(value);
    }
}

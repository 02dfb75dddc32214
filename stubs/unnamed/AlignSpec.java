package unnamed;

/**
 * Stand-in for Compose UI's TextAlign (part of the Compose stand-in), under the name these callers
 * use: the same as TextAlignment.
 */
public final class AlignSpec extends TextAlignment {
    public AlignSpec(int value) {
        super(value);
    }
}

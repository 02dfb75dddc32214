package unnamed;

/* Stand-in for Compose UI's TextRange value-class members: ZERO (TextRange.Zero, 0..0) and equality of packed ranges. */
public final class TextRanges {
    public static final long ZERO = TextRangeFactory.create(0, 0);

    private TextRanges() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}

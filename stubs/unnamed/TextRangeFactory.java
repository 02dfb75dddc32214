package unnamed;

/*
 * Stand-in for Compose UI's TextRange(start, end) factory: a range packed into a long, start in
 * the high 32 bits and end in the low 32 bits; neither may be negative.
 */
public final class TextRangeFactory {
    private TextRangeFactory() {
    }

    public static long create(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return (((long) start) << 32) | (((long) end) & 4294967295L);
    }
}

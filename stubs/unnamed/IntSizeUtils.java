package unnamed;

/**
 * Stand-in for Compose UI's IntSize helpers (part of the Compose stand-in): an IntSize packs the
 * width in the high and the height in the low 32 bits; a Size packs two float bit patterns the
 * same way.
 */
public final class IntSizeUtils {
    private IntSizeUtils() {
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    /** IntSize.toSize(): the same width and height as floats. */
    public static long toSize(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
    }
}

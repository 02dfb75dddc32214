package unnamed;

/**
 * Stand-in for Compose UI's sp text unit (part of the Compose stand-in), under the obfuscated
 * callers' name.
 */
public final class jt1 {
    private jt1() {
    }

    /** value sp as a packed text unit. */
    public static long P(int value) {
        return ComposeRenderer.packSp(value);
    }

    /** A text unit of the given value and unit type (0x100000000: sp, 0x200000000: em). */
    public static long Z(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}

package unnamed;

/*
 * Stand-in for Compose UI's TextUnit value-class members (part of the Compose stand-in): a text
 * unit is a long with the unit type in bits 32..39 (0: unspecified, 0x100000000: sp,
 * 0x200000000: em) and the float value in the low 32 bits.
 */
public final class Defaults2 {
    private Defaults2() {
    }

    public static long typeOf(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    public static float unitValueOf(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xFFFFFFFFL));
    }

    /* isEm. */
    public static boolean d(long textUnit) {
        return typeOf(textUnit) == 0x200000000L;
    }

    /* value. */
    public static float c(long textUnit) {
        return unitValueOf(textUnit);
    }

    /* TextUnit.toString. */
    public static String e(long textUnit) {
        long type = typeOf(textUnit);
        if (type == 0L) {
            return "Unspecified";
        }
        if (type == 0x100000000L) {
            return unitValueOf(textUnit) + ".sp";
        }
        if (type == 0x200000000L) {
            return unitValueOf(textUnit) + ".em";
        }
        return "Invalid";
    }
}

package unnamed;

/**
 * Compose UI's TextStyle under the obfuscated name its callers use (part of the Compose
 * stand-in): Snapshot, built with the synthetic constructor (the arguments, then a mask whose
 * clear bits mark the given ones: bit 0 color, 1 font size, 2 weight, 5 family; the others are
 * ignored) and copied with a (TextStyle.copy, as Snapshot.copy).
 */
public final class k15 extends Snapshot {
    public k15(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int fontSynthesis, long lineHeight,
            int defaults) {
        super((defaults & 1) != 0 ? 16L : color, (defaults & 2) != 0 ? 0L : fontSize, (defaults & 4) != 0 ? null : fontWeight,
                (defaults & 32) != 0 ? null : fontFamily, letterSpacing, null);
    }

    k15(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, Object drawStyle) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, drawStyle);
    }

    /** TextStyle.copy under its obfuscated name. */
    public static k15 a(Snapshot style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing, Object drawStyle,
            long lineHeight, Object textAlign, int defaults) {
        return copy(style, color, fontSize, fontWeight, fontStyle, letterSpacing, drawStyle, lineHeight, textAlign, defaults);
    }
}

package unnamed;

/**
 * Compose UI's Int.sp under the name its callers use (part of the Compose stand-in), as jt1.P.
 * (Its radioColors, a material RadioButtonDefaults member, is not written.)
 */
public final class StyleDefaults {
    private StyleDefaults() {
    }

    public static long sp(int value) {
        return jt1.P(value);
    }

    /** Material 3 RadioButtonTokens.IconSize: a radio button's ring is 20 dp across. */
    public static final float RADIO_ICON_SIZE = 20.0F;
}

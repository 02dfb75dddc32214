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
}

package unnamed;

/**
 * Compose UI's Int.sp under the name its callers use (part of the Compose stand-in), as jt1.P,
 * and Material 3's RadioButtonDefaults.colors (radioColors).
 */
public final class StyleDefaults {
    private StyleDefaults() {
    }

    public static long sp(int value) {
        return jt1.P(value);
    }

    /**
     * RadioButtonDefaults.colors(selectedColor, unselectedColor) with its defaults mask (bit 1 and
     * bit 2 of 12: the disabled colours default): a defaulted disabled colour is the theme's
     * onSurface at 38 % alpha (RadioButtonTokens' disabled icon colours).
     */
    public static RadioButtonColors radioColors(long selectedColor, long unselectedColor, Composer composer, int defaults) {
        long disabled = ig0.b(0.38F, ((Metrics) composer.consume(MetricsKey.localMetrics)).colorOf(ColorRoles.OnSurface));
        return new RadioButtonColors(selectedColor, unselectedColor, disabled, disabled);
    }

    /** Material 3 RadioButtonTokens.IconSize: a radio button's ring is 20 dp across. */
    public static final float RADIO_ICON_SIZE = 20.0F;
}

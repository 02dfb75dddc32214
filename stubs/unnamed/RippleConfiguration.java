package unnamed;

/**
 * Stand-in for Material 3's RippleConfiguration (part of the Compose stand-in): the color and
 * alpha a ripple takes instead of the theme's (unspecified color / null alpha: the theme's). LOCAL
 * is LocalRippleConfiguration; its default is a configuration of all-theme values, and a provided
 * null turns the theme-aware ripples off.
 */
public final class RippleConfiguration {
    public static final CompositionLocal LOCAL = new CompositionLocal(new Object() {
        public Object invoke() {
            return new RippleConfiguration(DefaultEasing.unspecified, null);
        }
    });

    public final long color;
    public final Object rippleAlpha;

    public RippleConfiguration(long color, Object rippleAlpha) {
        this.color = color;
        this.rippleAlpha = rippleAlpha;
    }
}

package unnamed;

/**
 * Compose's Color companion (Black, White, Red, copy(alpha), alpha) and the app's theme colours,
 * under the name their callers read (part of the Compose stand-in). Colours are packed as
 * ModifierChain.color packs them. The code gives no values for the theme colours, so they are
 * plain readable ones: dark text on light surfaces with a blue accent. INSTANCE is CircleShape.
 * An instance is a boxed Color (value).
 */
public final class ColorConstants {
    /** Color.Black. */
    public static final long b = ModifierChain.color(0xFF000000L);
    /** Color.White. */
    public static final long f = ModifierChain.color(0xFFFFFFFFL);
    /** Color.Red (the required-field star). */
    public static final long g = ModifierChain.color(0xFFFF0000L);

    /** CircleShape (not drawn by the stand-in). */
    public static final ShapeSpec INSTANCE = new ShapeSpec("Circle", Float.POSITIVE_INFINITY);

    public static final long ACCENT = ModifierChain.color(0xFF2F80EDL);
    /**
     * The About page's compact icon surface and link card (accentWide and a light grey in the wide
     * form), which holds dark title text and light dividers and lifts the icon on a shadow: white.
     */
    public static final long accent = f;
    public static final long accentWide = ModifierChain.color(0xFF1F6FD6L);

    public static final long titleText = ModifierChain.color(0xFF1A1A1AL);
    public static final long primaryText = titleText;
    public static final long defaultText = titleText;
    public static final long contentColor = titleText;
    public static final long subtitleText = ModifierChain.color(0xFF666666L);
    public static final long secondaryText = subtitleText;
    public static final long settingArrowTint = ModifierChain.color(0xFF9E9E9EL);
    public static final long arrowTint = settingArrowTint;

    public static final long containerColor = ModifierChain.color(0xFFF5F5F5L);
    public static final long plainBackground = containerColor;
    public static final long defaultContainer = f;
    public static final long cardBackground = f;
    /**
     * The colour LayeredContent hands topAppBarColors beside the bar's container colour, in a slot
     * its mask leaves to the theme (AppBars.barColors does not read it); the code gives no value:
     * white, as the cards.
     */
    public static final long BACKGROUND = f;
    public static final long badgeColor = ModifierChain.color(0xFFE53935L);

    public static final long switchThumb = f;
    /** A switch's checked track: the theme's primary (the light scheme's, ACCENT), apart from the unchecked light grey. */
    public static final long switchTrackDefault = ACCENT;
    public static final long switchUncheckedBorder = ModifierChain.color(0xFFBDBDBDL);

    /** A boxed Color (the value class boxed, as a state holds it): the packed colour. */
    public final long value;

    private ColorConstants() {
        this.value = 0L;
    }

    public ColorConstants(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorConstants && ((ColorConstants) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** Color.copy(alpha = alpha). */
    public static long b(float alpha, long color) {
        int argb = ComposeRenderer.argb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ModifierChain.color(((long) a << 24) | (argb & 0xFFFFFFL));
    }

    /** Color.alpha: 0 (transparent) to 1. */
    public static float c(long color) {
        return ((ComposeRenderer.argb(color) >>> 24) & 0xFF) / 255f;
    }

    /**
     * The selection indicator's default colours from the colour scheme (a Metrics) and the theme
     * tokens: Primary when selected, OnSurfaceVariant when not, OnSurface at the disabled alpha
     * when disabled.
     */
    public static IndicatorColors defaults(Object palette, Object tokens) {
        Metrics scheme = palette instanceof Metrics ? (Metrics) palette : (Metrics) new MetricsKey.LightScheme().invoke();
        float alpha = tokens instanceof ThemeTokens ? ((ThemeTokens) tokens).disabledAlpha : 0.38f;
        long disabled = withAlpha(MetricsKey.colorFor(scheme, ColorRoles.OnSurface), alpha);
        return new IndicatorColors(MetricsKey.colorFor(scheme, ColorRoles.Primary),
                MetricsKey.colorFor(scheme, ColorRoles.OnSurfaceVariant), disabled, disabled);
    }

    /** The packed colour (ARGB in the high 32 bits) with its alpha set to alpha (0..1). */
    private static long withAlpha(long packed, float alpha) {
        long argb = packed >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ModifierChain.color((argb & 0x00FFFFFFL) | (a << 24));
    }
}

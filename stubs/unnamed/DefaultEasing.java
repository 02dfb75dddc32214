package unnamed;

/*
 * Stand-in for the Compose Color companion's static side, under the name its callers read (part
 * of the Compose stand-in). MARKER is the static field callers read only to have the class
 * initialized before comparing packed colors; its value is never used. Other members of this name
 * (theme colors, easings) are added by the side that writes them. An instance is a boxed Color
 * (Color.box-impl): value is its packed color, as PermissionListContent keeps the status chip's
 * colors in a Triple.
 */
public final class DefaultEasing {
    public static final int MARKER = 0;

    /** Compose's default easing (FastOutSlowInEasing), which a ControllerState is reset to. */
    public static final EasingCurve DEFAULT = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);

    /**
     * LocalContentColor: the color Text and icons take when theirs and their style's are
     * unspecified (a boxed color, ColorValue or DefaultEasing). Material's default is black; the
     * stand-in's is unspecified, leaving such text to the view's default until a container
     * provides one.
     */
    public static final ProvidableLocal local = new ProvidableLocal(new Object() {
        public Object invoke() {
            return new ColorValue(ColorValue.UNSPECIFIED);
        }
    });

    /** The packed Compose color this box holds. */
    public final long value;

    public DefaultEasing(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DefaultEasing && ((DefaultEasing) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** Color.Unspecified (packed 16) and Color.Transparent. */
    public static final long unspecified = 16L;
    public static final long transparent = ModifierChain.color(0x00000000L);

    /** The light grey (0xFFF5F5F5) behind UiHelpers.DisplayLabel's text field box. */
    public static final long EASING = ModifierChain.color(0xFFF5F5F5L);

    /**
     * The media screens' colours as ComposableSwitchLambda reads them: DEFAULT_COLOR the secondary
     * text grey (the "view more" link and its arrow), ACCENT_COLOR the app's accent blue (the back
     * icon, the "NEW" tag).
     */
    public static final long DEFAULT_COLOR = ColorConstants.secondaryText;
    public static final long ACCENT_COLOR = ColorConstants.ACCENT;
    /** The primary text colour (the font row's labels, ContentLambda3 kind 6). */
    public static final long TEXT_COLOR = ColorConstants.primaryText;

    /** Color.Black, Color.White and Color.DarkGray as the media previews read them (MediaPreviewsKt). */
    public static final long backgroundColor = ModifierChain.color(0xFF000000L);
    public static final long contentColor = ModifierChain.color(0xFFFFFFFFL);
    public static final long surfaceColor = ModifierChain.color(0xFF444444L);
    /**
     * The Color companion constant SettingsItemContent's first dialog button takes as its container
     * when checked but not enabled, under white text: the code gives no value, so Color.Black.
     */
    public static final long highlightColor = backgroundColor;

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return ColorConstants.b(alpha, color);
    }
    /** Color.Black under the name the debug indication (FadeOverlayNode) reads it. */
    public static final long CURVE = backgroundColor;

    /** Color.copy(alpha = alpha) under the other name its callers use (FadeOverlayNode). */
    public static long create(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    /** The accent colour under the name ContentRenderer reads (ColorConstants.ACCENT). */
    public static final long ACCENT = ColorConstants.ACCENT;
    /** The plain background layer colour under the name ContentRenderer reads (ColorConstants.plainBackground). */
    public static final long BACKGROUND = ColorConstants.plainBackground;

    /**
     * The category cards' colours under the names LazyTabContent reads: a plain white card, and the
     * light grey panel colour of the compact and Tecno layouts (BadgeCardContent's panel, 0xFFF6F6F8).
     */
    public static final long defaultColor = ModifierChain.color(0xFFFFFFFFL);
    public static final long emphasisColor = ModifierChain.color(0xFFF6F6F8L);
    /** The home card's colours (BadgeCardContent): its texts, the linked badge's status dot (green) and a card's surface (white). */
    public static final long textColor = ColorConstants.primaryText;
    public static final long dotColor = ModifierChain.color(0xFF22C55EL);
    public static final long SURFACE_COLOR = ModifierChain.color(0xFFFFFFFFL);
}

package unnamed;

/*
 * Stand-in for the Compose Color companion's static side, under the name its callers read (part
 * of the Compose stand-in). MARKER is the static field callers read only to have the class
 * initialized before comparing packed colors; its value is never used. Other members of this name
 * (theme colors, easings) are added by the side that writes them.
 */
public final class DefaultEasing {
    public static final int MARKER = 0;

    private DefaultEasing() {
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

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return ColorConstants.b(alpha, color);
    }
}

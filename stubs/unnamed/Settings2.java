package unnamed;

/**
 * Stand-in for Compose UI text's SpanStyle (part of the Compose stand-in): the character-level
 * part of a TextStyle. The constructor takes SpanStyle's parameters in order and a mask of the
 * defaulted ones (ignored: the caller passes the defaults); what the stand-in does not draw is
 * kept as given.
 */
public final class Settings2 {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontStyle;
    public final Object fontSynthesis;
    public final Object fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final Object baselineShift;
    public final Object textGeometricTransform;
    public final Object localeList;
    public final long background;
    public final TextDecorationValue decoration;
    public final ShadowValue shadow;
    public final TextForeground foreground;
    public DrawStyleValue drawStyle;
    /** platformStyle (PlatformSpanStyle): the stand-in's span styles carry none. */
    public final Object platformStyle = null;

    public Settings2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
            long background, TextDecorationValue decoration, ShadowValue shadow, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.decoration = decoration;
        this.shadow = shadow;
        this.foreground = TextForeground.of(color);
    }

    /**
     * SpanStyle.hasSameDrawAffectingAttributes: whether other draws its characters alike (color,
     * background, decoration, shadow, draw style); the layout-affecting part is not compared.
     */
    public boolean isEquivalentTo(Settings2 other) {
        if (this == other) {
            return true;
        }
        return other != null && color == other.color && background == other.background
                && java.util.Objects.equals(decoration, other.decoration) && java.util.Objects.equals(shadow, other.shadow)
                && java.util.Objects.equals(drawStyle, other.drawStyle);
    }
}

package unnamed;

/**
 * Stand-in for Compose UI's TextStyle (part of the Compose stand-in), under the readable name its
 * callers gave it: the color, font size, weight, family and draw style a Text takes from it where
 * its own arguments leave them unspecified. k15 is the same under its obfuscated name, and every
 * style is made as a k15, so either cast holds. LOCAL is LocalTextStyle, which o05.a
 * (ProvideTextStyle) provides to its content. copy takes the arguments of TextStyle.copy and a
 * mask whose clear bits mark the given ones (bit 0 color, 1 font size, 2 weight, 14 draw style);
 * the arguments the stand-in does not show are ignored.
 */
public class Snapshot {
    /** TextStyle.Default: everything unspecified. */
    public static final k15 DEFAULT = new k15(16L, 0L, null, null, 0L, 0, 0L, 0);

    /** LocalTextStyle (default TextStyle.Default). */
    public static final CompositionLocal LOCAL = new CompositionLocal(new Object() {
        public Object invoke() {
            return DEFAULT;
        }
    });

    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontFamily;
    public final long letterSpacing;
    public final Object drawStyle;
    /** toSpanStyle(): the character-level part of this style. */
    public final Settings2 spanStyle;
    /**
     * toParagraphStyle(): the stand-in's styles keep no paragraph attributes (copy takes line
     * height and alignment but does not keep them), so each has the unset ParagraphStyle.
     */
    public final un3 paragraphStyle = new un3(0, 0, 0L, null, null, null, 0, 0, null);
    /** platformStyle (PlatformTextStyle): the stand-in's styles carry none. */
    public final Object platformStyle = null;

    Snapshot(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, Object drawStyle) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.drawStyle = drawStyle;
        this.spanStyle = new Settings2(color, fontSize, fontWeight, null, null, fontFamily, null, letterSpacing, null, null, null,
                ColorValue.UNSPECIFIED, null, null, 0);
        if (drawStyle instanceof DrawStyleValue) {
            this.spanStyle.drawStyle = (DrawStyleValue) drawStyle;
        }
    }

    public long getColor() {
        return color;
    }

    /** TextStyle.copy: each argument whose bit of defaults is clear replaces the style's own. */
    public static k15 copy(Snapshot style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing, Object drawStyle,
            long lineHeight, Object textAlign, int defaults) {
        return new k15((defaults & 1) != 0 ? style.color : color, (defaults & 2) != 0 ? style.fontSize : fontSize,
                (defaults & 4) != 0 ? style.fontWeight : fontWeight, style.fontFamily, style.letterSpacing,
                (defaults & 16384) != 0 ? style.drawStyle : drawStyle);
    }

    /** TextStyle.merge: the other style's specified values over this one's. */
    public k15 merge(Snapshot other) {
        if (other == null) {
            other = DEFAULT;
        }
        return new k15(ComposeRenderer.argb(other.color) != 0 ? other.color : color,
                ComposeRenderer.sp(other.fontSize) != 0f ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight, other.fontFamily != null ? other.fontFamily : fontFamily,
                other.letterSpacing != 0L ? other.letterSpacing : letterSpacing, other.drawStyle != null ? other.drawStyle : drawStyle);
    }

    /**
     * TextStyle.hasSameLayoutAffectingAttributes: whether text laid out in other takes the same
     * room (size, weight, family, letter spacing); color and draw style only change the drawing.
     */
    public boolean sameLayout(Snapshot other) {
        return this == other || (other != null && fontSize == other.fontSize && java.util.Objects.equals(fontWeight, other.fontWeight)
                && java.util.Objects.equals(fontFamily, other.fontFamily) && letterSpacing == other.letterSpacing);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Snapshot)) {
            return false;
        }
        Snapshot s = (Snapshot) o;
        return color == s.color && fontSize == s.fontSize && java.util.Objects.equals(fontWeight, s.fontWeight)
                && java.util.Objects.equals(fontFamily, s.fontFamily) && letterSpacing == s.letterSpacing
                && java.util.Objects.equals(drawStyle, s.drawStyle);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(color, fontSize, fontWeight, fontFamily, letterSpacing, drawStyle);
    }

    @Override
    public String toString() {
        return "TextStyle(color=" + color + ", fontSize=" + fontSize + ", fontWeight=" + fontWeight + ", fontFamily=" + fontFamily + ")";
    }
}

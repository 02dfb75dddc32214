package unnamed;

/**
 * Stand-in for Compose UI text's TextLayoutInput (part of the Compose stand-in): what text was
 * laid out with. overflow is TextOverflow's value (1 Clip, 2 Ellipsis, 3 Visible); placeholders
 * (the inline content ranges), maxLines, softWrap, density, layoutDirection, fontFamilyResolver
 * and constraints (packed Constraints) complete it as a text layout cache key (StateHolder2).
 * The three-argument form is a single unconstrained layout: no placeholders, no line limit,
 * soft wrap on, no density, direction or resolver given.
 */
public final class LayoutInput {
    public final StyledText text;
    public final Snapshot style;
    public final int overflow;
    public final java.util.List<?> placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final Object density;
    public final Object layoutDirection;
    public final Object fontFamilyResolver;
    public final long constraints;

    public LayoutInput(StyledText text, Snapshot style, int overflow) {
        this(text, style, java.util.Collections.emptyList(), Integer.MAX_VALUE, true, overflow, null, null, null,
                lm0.a(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE));
    }

    public LayoutInput(StyledText text, Snapshot style, java.util.List<?> placeholders, int maxLines, boolean softWrap, int overflow,
            Object density, Object layoutDirection, Object fontFamilyResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }
}

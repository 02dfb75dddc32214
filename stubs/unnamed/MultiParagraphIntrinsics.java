package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI text's MultiParagraphIntrinsics (part of the Compose stand-in): a text in
 * a resolved style at a density, with the typeface its style's family and weight resolved to
 * through the font family resolver when it was made. isStale() is hasStaleResolvedFonts: the
 * resolver now gives another typeface for that style, so a layout made from this one is out of
 * date.
 */
public final class MultiParagraphIntrinsics {
    public final Tint text;
    public final Snapshot style;
    public final List placeholders;
    public final ContentProvider density;
    public final so1 fontFamilyResolver;
    public final boolean softWrap;
    final Object resolvedTypeface;

    public MultiParagraphIntrinsics(Tint text, Snapshot style, List placeholders, ContentProvider density, so1 fontFamilyResolver,
            boolean softWrap) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.softWrap = softWrap;
        this.resolvedTypeface = resolveTypeface();
    }

    Object resolveTypeface() {
        FontWeight weight = style.fontWeight instanceof FontWeight ? (FontWeight) style.fontWeight : FontWeight.Normal;
        ro1 family = style.fontFamily instanceof ro1 ? (ro1) style.fontFamily : ro1.a;
        so1 resolver = fontFamilyResolver != null ? fontFamilyResolver : new so1();
        return resolver.b(family, weight, 0, 0).W;
    }

    /** hasStaleResolvedFonts: the style's font no longer resolves to the typeface it had. */
    public boolean isStale() {
        Object now = resolveTypeface();
        return now == null ? resolvedTypeface != null : !now.equals(resolvedTypeface);
    }
}

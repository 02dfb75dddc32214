package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.List;

/**
 * Stand-in for Compose UI text's ParagraphIntrinsics (part of the Compose stand-in): a text in a
 * style at a density, with the sizes it takes before any width is given. byteLength() is its
 * minIntrinsicWidth, the width in pixels of its widest word. The style's font size (14 sp when
 * unspecified), weight and family (through the font family resolver) set the paint it is
 * measured with; span styles and placeholders are kept, not drawn.
 */
public final class SegmentSource {
    public final String text;
    public final k15 style;
    public final List spanStyles;
    public final List placeholders;
    public final so1 fontFamilyResolver;
    public final nz0 density;
    public final boolean ellipsis;
    final Paint paint;

    public SegmentSource(String text, k15 style, List spanStyles, List placeholders, so1 fontFamilyResolver, nz0 density, boolean ellipsis) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
        this.ellipsis = ellipsis;
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        float sp = ComposeRenderer.sp(style.fontSize);
        p.setTextSize((sp != 0f ? sp : 14f) * density.b0() * density.a());
        FontWeight weight = style.fontWeight instanceof FontWeight ? (FontWeight) style.fontWeight : FontWeight.Normal;
        ro1 family = style.fontFamily instanceof ro1 ? (ro1) style.fontFamily : ro1.a;
        so1 resolver = fontFamilyResolver != null ? fontFamilyResolver : new so1();
        Object typeface = resolver.b(family, weight, 0, 0).W;
        if (typeface instanceof Typeface) {
            p.setTypeface((Typeface) typeface);
        }
        this.paint = p;
    }

    /** minIntrinsicWidth: the widest word (split at spaces and line breaks), in pixels. */
    public float byteLength() {
        float widest = 0f;
        for (String word : text.split("[ \\n]")) {
            widest = Math.max(widest, paint.measureText(word));
        }
        return widest;
    }
}

/*
 * Wraps a single android Layout and its TextPaint, unlike Compose's MultiParagraph, which holds a
 * list of paragraphs; each paint static sets a color or hands the paint to a brush, then sets
 * shadow, decoration and style and draws the whole layout on the renderer's canvas.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;

/**
 * Stand-in for Compose UI text's MultiParagraph (part of the Compose stand-in): the laid-out text,
 * an android Layout over paint. The paint statics set the foreground, shadow, decoration and draw
 * style on paint and draw the layout on the renderer's canvas.
 */
public final class ParagraphSet {
    public final Layout layout;
    public final TextPaint paint;

    public int getLineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    public float getLineTop(int line) {
        return layout.getLineTop(line);
    }

    public float getLineBottom(int line) {
        return layout.getLineBottom(line);
    }

    public ParagraphSet(Layout layout, TextPaint paint) {
        this.layout = layout;
        this.paint = paint;
    }

    public static void paintWithColor(ParagraphSet paragraphs, CanvasRenderer renderer, long color, ShadowValue shadow,
            TextDecorationValue decoration, DrawStyleValue drawStyle) {
        paragraphs.paint.setShader(null);
        paragraphs.paint.setColor(ColorValue.toArgb(color));
        paragraphs.draw(renderer, shadow, decoration, drawStyle);
    }

    public static void paintWithBrush(ParagraphSet paragraphs, CanvasRenderer renderer, FrameCallback brush, float alpha,
            ShadowValue shadow, TextDecorationValue decoration, DrawStyleValue drawStyle) {
        long size = ((long) Float.floatToRawIntBits(paragraphs.layout.getWidth()) << 32)
                | (Float.floatToRawIntBits(paragraphs.layout.getHeight()) & 0xffffffffL);
        brush.draw(Float.isNaN(alpha) ? 1.0f : alpha, size, new PaintHolder(paragraphs.paint));
        paragraphs.draw(renderer, shadow, decoration, drawStyle);
    }

    private void draw(CanvasRenderer renderer, ShadowValue shadow, TextDecorationValue decoration, DrawStyleValue drawStyle) {
        if (shadow != ShadowValue.NONE) {
            paint.setShadowLayer(Math.max(shadow.blurRadius, Float.MIN_VALUE), Float.intBitsToFloat((int) (shadow.offset >> 32)),
                    Float.intBitsToFloat((int) (shadow.offset & 0xffffffffL)), ColorValue.toArgb(shadow.color));
        } else {
            paint.clearShadowLayer();
        }
        paint.setUnderlineText((decoration.mask & 1) != 0);
        paint.setStrikeThruText((decoration.mask & 2) != 0);
        drawStyle.applyTo(paint);
        layout.draw(renderer.nativeCanvas);
    }
}

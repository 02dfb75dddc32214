package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

/**
 * Replaces its text range with one glyph from the rasterizer, scaled to the paint's line height.
 */
public final class z85 extends ReplacementSpan {
    public final GlyphRasterizer rasterizer;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public short glyphWidth = -1;
    public float glyphScale = 1.0f;
    public TextPaint cachedPaint;

    public z85(GlyphRasterizer rasterizer) {
        Checks.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt metrics) {
        paint.getFontMetricsInt(fontMetrics);

        // Ascent is negative, so ascent -20 and descent 5 give 25.
        int vSpan = Math.abs(fontMetrics.descent - fontMetrics.ascent);
        float targetSize = vSpan * 1.0f;
        GlyphTable table = rasterizer.glyphTable();
        short height = 0;
        int heightOffset = table.offset(14);
        if (heightOffset != 0)
            height = ((ByteBuffer) table.buffer).getShort(heightOffset + table.position);
        // This is the ratio of line height to the glyph table's height field (slot 14).
        glyphScale = targetSize / height;

        // The height is read once more; the value is not used
        GlyphTable t2 = rasterizer.glyphTable();
        int repeatOffset = t2.offset(14);
        short repeatHeight = 0;
        if (repeatOffset != 0)
            repeatHeight = ((ByteBuffer) t2.buffer).getShort(repeatOffset + t2.position);


        GlyphTable t3 = rasterizer.glyphTable();
        int advOffset = t3.offset(12);
        short advance = 0;
        if (advOffset != 0)
            advance = ((ByteBuffer) t3.buffer).getShort(advOffset + t3.position);
        // The advance is scaled and then truncated to short. With vSpan 25, height 2048 and
        // advance 2048, the width is 25.
        glyphWidth = (short) (advance * glyphScale);

        // Metrics may be null. Copying the paint's values keeps the line height unchanged.
        if (metrics != null) {
            metrics.ascent = fontMetrics.ascent;
            metrics.descent = fontMetrics.descent;
            metrics.top = fontMetrics.top;
            metrics.bottom = fontMetrics.bottom;
        }

        return glyphWidth;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint = null;

        boolean hasCharacterSpan = text instanceof Spanned;
        if (hasCharacterSpan) {
            Spanned s = (Spanned) text;
            CharacterStyle[] spans = s.getSpans(start, end, CharacterStyle.class);
            // When only this span covers the range, the given paint is used directly.
            if (spans.length == 0 || (spans.length == 1 && spans[0] == this)) {
                if (paint instanceof TextPaint)
                    textPaint = (TextPaint) paint;
            } else {
                // Otherwise a reused copy of the paint takes the non-metric styles of the other
                // spans, such as colors.
                TextPaint wp = cachedPaint;
                if (wp == null) {
                    wp = new TextPaint();
                    cachedPaint = wp;
                }
                wp.set(paint);
                for (int i = 0; i < spans.length; i++) {
                    CharacterStyle cs = spans[i];
                    if (!(cs instanceof MetricAffectingSpan))
                        cs.updateDrawState(wp);
                }
                textPaint = wp;
            }
        } else if (paint instanceof TextPaint) {
            textPaint = (TextPaint) paint;
        }

        if (textPaint != null) {
            // The background is filled across the glyph width. Color and style are then restored
            // because the paint is shared.
            if (textPaint.bgColor != 0) {
                float x2 = x + glyphWidth;
                int prevColor = textPaint.getColor();
                Paint.Style prevStyle = textPaint.getStyle();
                textPaint.setColor(textPaint.bgColor);
                textPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, top, x2, bottom, textPaint);
                textPaint.setStyle(prevStyle);
                textPaint.setColor(prevColor);
            }
        }

        RenderCache.current();
        float y2 = y;
        Paint drawPaint = textPaint == null ? paint : textPaint;
        GlyphRasterizer r = rasterizer;
        EmojiMetadata source = r.table;
        Typeface newFont = (Typeface) source.typeface;
        Typeface prevFont = drawPaint.getTypeface();
        drawPaint.setTypeface(newFont);
        // Each glyph takes two chars in source.chars, starting at glyphIndex * 2. The typeface is
        // swapped only for this call.
        canvas.drawText((char[]) source.chars, r.glyphIndex << 1, 2, x, y2, drawPaint);
        drawPaint.setTypeface(prevFont);
    }
}

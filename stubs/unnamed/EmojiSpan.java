package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Stand-in for AndroidX EmojiCompat's TypefaceEmojiSpan. EmojiCompat's emoji font is not
 * available here, so the span measures and draws the emoji's own characters with the text's
 * paint; emoji keeps the metadata it stands for.
 */
public final class EmojiSpan extends ReplacementSpan {
    public final SpanOptions emoji;

    public EmojiSpan(SpanOptions emoji) {
        this.emoji = emoji;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
    }
}

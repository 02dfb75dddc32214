package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.List;

/**
 * Draws one frame of the marquee text preview (TextLayoutBuilder kind 1 builds it for the size it
 * draws in): the spans' faint copies of the text scroll across, each at its own size, then the
 * text itself, its outline (when the style has one) under it. The text is laid out in lines inside
 * the padding and centred on the baseline; text wider than one line scrolls instead. How far a
 * pass has got is the animator's value (0 to 1); the length of one pass in pixels goes to the
 * pass sink, for whoever drives the animation.
 */
public final class TextLayoutDrawer {
    public final MarqueePage page;
    public final StaticLayout layout;
    public final float padding;
    public final StaticLayout outlineLayout;
    /** (TextSpan, its Paint, the text's width at its size) for each span. */
    public final List spans;
    public final float textWidth;
    public final Animator2 progress;
    public final TextPaint outlinePaint;
    public final String text;
    public final float baseline;
    public final TextPaint textPaint;
    public final CompletionSink passLength;

    public TextLayoutDrawer(MarqueePage page, StaticLayout layout, float padding, StaticLayout outlineLayout, List spans, float textWidth,
            Animator2 progress, TextPaint outlinePaint, String text, float baseline, TextPaint textPaint, CompletionSink passLength) {
        this.page = page;
        this.layout = layout;
        this.padding = padding;
        this.outlineLayout = outlineLayout;
        this.spans = spans;
        this.textWidth = textWidth;
        this.progress = progress;
        this.outlinePaint = outlinePaint;
        this.text = text;
        this.baseline = baseline;
        this.textPaint = textPaint;
        this.passLength = passLength;
    }

    public void draw(Canvas canvas, float width, float height) {
        Object value = progress.getValue();
        float fraction = value instanceof Number ? ((Number) value).floatValue() : 0.0f;
        passLength.update((long) Math.ceil(width + textWidth));
        for (Object entry : spans) {
            p65 span = (p65) entry;
            float spanWidth = ((Number) span.Y).floatValue();
            float x = width - fraction * (width + spanWidth);
            canvas.drawText(text, x, baseline, (Paint) span.X);
        }
        if (layout == null) {
            return;
        }
        if (layout.getLineCount() > 1 && textWidth > width - 2.0f * padding) {
            // Too long for one line: the text scrolls across at the baseline.
            float x = width - fraction * (width + textWidth);
            if (outlinePaint != null) {
                canvas.drawText(text, x, baseline, outlinePaint);
            }
            canvas.drawText(text, x, baseline, textPaint);
            return;
        }
        float top = height / 2.0f - layout.getHeight() / 2.0f;
        canvas.save();
        canvas.translate(padding, top);
        if (outlineLayout != null) {
            outlineLayout.draw(canvas);
        }
        layout.draw(canvas);
        canvas.restore();
    }
}

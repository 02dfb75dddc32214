package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import java.util.Locale;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for Compose UI text's TextMeasurer (part of the Compose stand-in; the name TextMeasurer
 * is the OffsetMapping stand-in here): lays a text out in a style, at the density it was made
 * with, and answers a TextLayoutData whose size is the laid-out width (high 32 bits) and height
 * (low 32 bits) in whole pixels. The stand-in lays a text out in one paragraph without a width
 * limit: the callers measure single labels.
 */
public final class TextLayoutMeasurer implements MeasurerProvider {
    public final nz0 density;

    public TextLayoutMeasurer(nz0 density) {
        this.density = density;
    }

    /** The paint a text in style draws with: size from the style's sp, bold from weight 600 up. */
    public TextPaint paint(Snapshot style, Locale locale) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        float sp = ComposeRenderer.sp(style.fontSize);
        if (sp == 0f) {
            sp = 14f;
        }
        paint.setTextSize(sp * density.b0() * density.a());
        if (style.fontWeight instanceof FontWeight && ((FontWeight) style.fontWeight).weight >= 600) {
            paint.setFakeBoldText(true);
        }
        if (locale != null) {
            paint.setTextLocale(locale);
        }
        return paint;
    }

    /** Lays text out in style (measure$default: the constraints and the other arguments at their defaults). */
    public static TextLayoutData measure(TextLayoutMeasurer measurer, String text, Snapshot style, long constraints, int defaults) {
        return measurer.layout(text, style, null);
    }

    public TextLayoutData layout(String text, Snapshot style, Locale locale) {
        TextPaint paint = paint(style, locale);
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1)).build();
        long size = ((long) width << 32) | (layout.getHeight() & 0xffffffffL);
        return new TextLayoutData(new LayoutInput(new StyledText(text), style, 1), new ParagraphSet(layout, paint), size);
    }

    /** Where measuring runs: off the main thread. */
    public CoroutineContext getContext() {
        return Dispatchers.getDefault();
    }

    /**
     * The word of text under position (an Offset: x float bits in the high half) laid out in the
     * default 14sp style on one line, as a packed TextRange; null when the position is past the text.
     */
    public GridPoint locate(String text, GridPoint position) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(14f * density.b0() * density.a());
        float x = Float.intBitsToFloat((int) (position.packed >> 32));
        if (x < 0f) {
            return null;
        }
        int offset = paint.breakText(text, true, x, null);
        if (offset >= text.length()) {
            return null;
        }
        int start = offset;
        int end = offset;
        while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
            start--;
        }
        while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
            end++;
        }
        if (start == end) {
            end = offset + 1;
        }
        return GridPointKt.pointOf(start, end);
    }
}

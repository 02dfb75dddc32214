package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Draws marquee text for the badge's 466 px screen into bitmaps, and holds the extra layers of the
 * layered style: two large faint lines behind the crawl and two small lines in front of it, each
 * starting half a loop after its partner.
 */
public final class MarqueeTextRenderer {
    public static final List<MarqueeLayer> BACK_LAYERS = Collections.unmodifiableList(Arrays.asList(
            new MarqueeLayer(0.2f, 120.0f, 0.0f, 0.2f),
            new MarqueeLayer(0.2f, 120.0f, 0.5f, 0.8f)));

    public static final List<MarqueeLayer> FRONT_LAYERS = Collections.unmodifiableList(Arrays.asList(
            new MarqueeLayer(0.55f, 36.0f, 0.25f, 0.1f),
            new MarqueeLayer(0.55f, 36.0f, 0.75f, 0.9f)));

    private MarqueeTextRenderer() {
    }

    /**
     * The text in one line at textSize px and color, with spacing as letter spacing (in ems) and
     * padding px of clear space on every side. The bitmap is at least 1x1.
     */
    public static RenderedText render(String text, float textSize, int color, float spacing, int padding, Typeface typeface) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(color);
        paint.setTypeface(typeface);
        paint.setLetterSpacing(spacing);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float textWidth = paint.measureText(text);
        int pad = Math.max(0, padding);
        int width = Math.max(1, (int) Math.ceil(textWidth) + 2 * pad);
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent) + 2 * pad);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(text, pad, pad - metrics.ascent, paint);
        return new RenderedText(bitmap, textWidth, pad);
    }
}

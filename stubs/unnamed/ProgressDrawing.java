package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/*
 * Stands in for Compose Material 3's linear progress indicator drawing (part of the Compose
 * stand-in): one segment of the bar, from startFraction to endFraction of the width, as a line
 * through the middle of the height.
 */
public final class ProgressDrawing {
    private ProgressDrawing() {
    }

    /**
     * drawLinearIndicator(startFraction, endFraction, color, strokeWidth, strokeCap): strokeCap is
     * Compose's StrokeCap value (0 butt, 1 round, 2 square). A capped segment is kept inside the
     * width by half the stroke, and is not drawn when that leaves nothing.
     */
    public static void drawSegment(DrawingScope scope, float startFraction, float endFraction, long color, float strokeWidth, int strokeCap) {
        CanvasRenderer renderer = scope.drawContext().renderer();
        Canvas canvas = renderer == null ? null : renderer.nativeCanvas;
        if (canvas == null) {
            return;
        }
        long size = scope.size();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float y = height / 2f;
        float barStart = startFraction * width;
        float barEnd = endFraction * width;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(color));
        paint.setStrokeWidth(strokeWidth);
        if (strokeCap == 0 || height > width) {
            paint.setStrokeCap(Paint.Cap.BUTT);
            canvas.drawLine(barStart, y, barEnd, y, paint);
            return;
        }
        float capOffset = strokeWidth / 2f;
        float lo = capOffset;
        float hi = width - capOffset;
        float start = Math.max(lo, Math.min(hi, barStart));
        float end = Math.max(lo, Math.min(hi, barEnd));
        if (Math.abs(endFraction - startFraction) > 0f) {
            paint.setStrokeCap(strokeCap == 1 ? Paint.Cap.ROUND : Paint.Cap.SQUARE);
            canvas.drawLine(start, y, end, y, paint);
        }
    }

    /** CircularProgressIndicator (indeterminate) under the name MediaContent calls it: ProgressIndicators.circular. */
    public static void ProgressIndicator(ComposeModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}

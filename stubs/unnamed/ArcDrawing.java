package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stand-in for Material3's circular progress indicator arc drawing (part of the Compose stand-in):
 * one arc of the circle inscribed in the scope's size, inset by half the stroke width, drawn with
 * the stroke on the scope's canvas when it has one. Angles in degrees, 0 at 3 o'clock, clockwise.
 */
public final class ArcDrawing {
    private ArcDrawing() {
    }

    public static void drawArc(DrawingScope scope, float startAngle, float sweep, long color, StrokeStyle stroke) {
        CanvasRenderer renderer = scope.drawContext().renderer();
        Canvas canvas = renderer == null ? null : renderer.nativeCanvas;
        if (canvas == null) {
            return;
        }
        long size = scope.getSize();
        float inset = stroke.width / 2f;
        float diameter = Float.intBitsToFloat((int) (size >> 32)) - 2f * inset;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(color));
        stroke.applyTo(paint);
        canvas.drawArc(inset, inset, inset + diameter, inset + diameter, startAngle, sweep, false, paint);
    }
}

package unnamed;

import android.graphics.Canvas;
import android.graphics.Region;

/**
 * Stand-in for Compose UI graphics' Canvas / AndroidCanvas (part of the Compose stand-in): draws
 * on the android.graphics.Canvas it wraps. Clip ops are Compose's: 0 Difference, 1 Intersect.
 */
public class CanvasRenderer {
    public Canvas nativeCanvas;

    public CanvasRenderer(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public void save() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            nativeCanvas.clipOutRect(left, top, right, bottom);
        } else {
            nativeCanvas.clipRect(left, top, right, bottom);
        }
    }

    /** clipRect(rect) with the default op, Intersect. */
    public static void clip(CanvasRenderer renderer, RectValue rect) {
        renderer.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    public void drawPath(android.graphics.Path path, android.graphics.Paint paint) {
        nativeCanvas.drawPath(path, paint);
    }

    public void drawPath(android.graphics.Path path, PaintValue paint) {
        nativeCanvas.drawPath(path, paint.paint);
    }

    /** A line from start to end (packed Offsets, x high) with the holder's paint. */
    public void drawLine(long start, long end, PaintHolder paint) {
        if (nativeCanvas != null) {
            nativeCanvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                    Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), (android.graphics.Paint) paint.paint);
        }
    }
}

package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stand-in for Compose's DrawScope size/center/toPx and drawCircle/drawPath defaults (part of the
 * Compose stand-in), drawn on the scope's canvas when it has one. Sizes and offsets are packed
 * float pairs (x or width in the high 32 bits); colours are Compose colours (ColorValue).
 */
public final class DrawScopes {
    private DrawScopes() {
    }

    public static long size(DrawingScope scope) {
        return scope.drawContext().packedSize();
    }

    public static long center(DrawingScope scope) {
        long size = size(scope);
        float w = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float h = Float.intBitsToFloat((int) size) / 2f;
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xffffffffL);
    }

    public static float toPx(DrawingScope scope, float dp) {
        ContentProvider density = scope.drawContext().contentProvider();
        return density instanceof nz0 ? dp * ((nz0) density).a() : dp;
    }

    private static Canvas canvasOf(DrawingScope scope) {
        CanvasRenderer renderer = scope.drawContext().renderer();
        return renderer == null ? null : renderer.nativeCanvas;
    }

    private static Paint paint(long color, float alpha, Object style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(color));
        if (alpha < 1f) {
            paint.setAlpha(Math.round(paint.getAlpha() * Math.max(0f, alpha)));
        }
        if (style instanceof DrawStyleValue) {
            ((DrawStyleValue) style).applyTo(paint);
        }
        return paint;
    }

    /**
     * drawCircle$default: center 0 with bit 3 of defaults set means the scope's center; alpha 1;
     * style fill unless one is given.
     */
    public static void drawCircle(DrawingScope scope, long color, float radius, long center, Object style, int defaults) {
        Canvas canvas = canvasOf(scope);
        if (canvas == null) {
            return;
        }
        long at = (defaults & 4) != 0 ? center(scope) : center;
        canvas.drawCircle(Float.intBitsToFloat((int) (at >> 32)), Float.intBitsToFloat((int) at), radius, paint(color, 1f, style));
    }

    /** drawPath$default: the path in color; alpha 1 when its default bit (4) is set; fill unless a style is given. */
    public static void drawPath(DrawingScope scope, PathHolder path, long color, float alpha, Object style, int defaults) {
        Canvas canvas = canvasOf(scope);
        if (canvas == null) {
            return;
        }
        canvas.drawPath(path.path, paint(color, (defaults & 4) != 0 ? 1f : alpha, style));
    }

    /** Compose's Rect(offset, size). */
    public static RectF2 rect(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new RectF2(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /** Compose's Rect(topLeft, bottomRight). */
    public static RectF2 rectOf(long topLeft, long bottomRight) {
        return new RectF2(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) topLeft),
                Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) bottomRight));
    }

    /** drawRect(color, topLeft, size, style): the rectangle in color, filled unless a style (a stroke) is given. */
    public static void drawRect(DrawingScope scope, long color, long topLeft, long size, Object style) {
        Canvas canvas = canvasOf(scope);
        if (canvas == null) {
            return;
        }
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        canvas.drawRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size), paint(color, 1f, style));
    }

    /**
     * drawRect$default(color, topLeft, size, alpha, style, ..., defaults): defaults' bits mark the
     * arguments left at their defaults (2: topLeft, the origin; 4: size, the scope's size minus
     * topLeft; 8: alpha, 1; 16: style, fill). Colour filter and blend mode are not applied.
     */
    public static void drawRect(DrawingScope scope, long color, long topLeft, long size, float alpha, Object style, int defaults) {
        long origin = (defaults & 2) != 0 ? 0L : topLeft;
        if ((defaults & 4) != 0) {
            long full = size(scope);
            float width = Float.intBitsToFloat((int) (full >> 32)) - Float.intBitsToFloat((int) (origin >> 32));
            float height = Float.intBitsToFloat((int) full) - Float.intBitsToFloat((int) origin);
            size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
        }
        float a = (defaults & 8) != 0 ? 1f : alpha;
        Object st = (defaults & 16) != 0 ? null : style;
        Canvas canvas = canvasOf(scope);
        if (canvas == null) {
            return;
        }
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        canvas.drawRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size), paint(color, a, st));
    }

    /** rotate(degrees, pivot) { block }: what block draws is turned by degrees around pivot. */
    public static void rotate(DrawingScope scope, float degrees, long pivot, Runnable block) {
        Canvas canvas = canvasOf(scope);
        if (canvas == null) {
            block.run();
            return;
        }
        int saved = canvas.save();
        canvas.rotate(degrees, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
        try {
            block.run();
        } finally {
            canvas.restoreToCount(saved);
        }
    }
}

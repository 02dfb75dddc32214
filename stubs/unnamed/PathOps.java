package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** Stand-in for Compose's Path.addRect / addRoundRect / addOval on a PathHolder. */
public final class PathOps {
    private PathOps() {
    }

    private static RectF toRectF(RectF2 r) {
        return new RectF(r.left, r.top, r.right, r.bottom);
    }

    /**
     * Compose rejects a rectangle holding NaN; this stub adds it unchecked.
     */
    public static void addRect(PathHolder path, RectF2 rect) {
        path.path.addRect(toRectF(rect), Path.Direction.CCW);
    }

    public static void addRoundRect(PathHolder path, RoundShape.RoundRect rounded) {
        path.path.addRoundRect(toRectF(rounded.rect), rounded.radius, rounded.radius, Path.Direction.CCW);
    }

    public static void addOval(PathHolder path, RectF2 rect) {
        path.path.addOval(toRectF(rect), Path.Direction.CCW);
    }
}

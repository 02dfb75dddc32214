package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Stand-in for Compose's AndroidPath: a platform Path plus a reusable RectF; combine sets this
 * path to an operation of two others (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse
 * difference, as Compose's PathOperation).
 */
public final class PathHolder {
    public final Path path = new Path();
    public RectF rect;

    public boolean combine(PathHolder first, PathHolder second, int operation) {
        Path.Op op;
        switch (operation) {
            case 0: op = Path.Op.DIFFERENCE; break;
            case 1: op = Path.Op.INTERSECT; break;
            case 3: op = Path.Op.XOR; break;
            case 4: op = Path.Op.REVERSE_DIFFERENCE; break;
            default: op = Path.Op.UNION; break;
        }
        return path.op(first.path, second.path, op);
    }
}

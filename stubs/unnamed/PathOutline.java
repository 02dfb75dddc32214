package unnamed;

import android.graphics.RectF;

/* Stand-in for Compose UI's Outline.Generic: an outline that is an arbitrary path; its bounds are the path's. */
public final class PathOutline extends uo1 {
    public final PathHolder path;

    public PathOutline(PathHolder path) {
        this.path = path;
    }

    @Override
    public RectF2 bounds() {
        RectF rect = new RectF();
        path.path.computeBounds(rect, true);
        return new RectF2(rect.left, rect.top, rect.right, rect.bottom);
    }
}

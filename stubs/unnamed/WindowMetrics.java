package unnamed;

import android.graphics.Rect;

/**
 * Stand-in for androidx.window's WindowMetrics: the window's bounds in pixels and the display
 * density to turn them into dp.
 */
public final class WindowMetrics {
    private final Rect bounds;
    public final float density;

    public WindowMetrics(Rect bounds, float density) {
        this.bounds = new Rect(bounds);
        this.density = density;
    }

    public Rect bounds() {
        return new Rect(bounds);
    }
}

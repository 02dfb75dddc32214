package unnamed;

import android.graphics.Rect;

/** Stand-in for AndroidX window's WindowMetrics: the window's bounds in pixels. */
public final class WindowBounds {
    private final Rect bounds;

    public WindowBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public Rect bounds() {
        return new Rect(bounds);
    }
}

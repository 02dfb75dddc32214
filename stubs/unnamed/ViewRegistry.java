package unnamed;

import java.util.WeakHashMap;

/*
 * Stand-in for AndroidX ViewCompat's per-view registry: viewMap holds data kept for a view (its
 * property animator) without keeping the view alive.
 */
public final class ViewRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewRegistry() {
    }
}

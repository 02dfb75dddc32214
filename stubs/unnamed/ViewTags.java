package unnamed;

import java.util.WeakHashMap;

/**
 * Stands in for AndroidX ViewCompat's static view-to-animator map (sViewPropertyAnimatorMap),
 * which the decompiled callers touch before setting an insets listener; it holds what is put in it.
 */
public final class ViewTags {
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewTags() {
    }
}

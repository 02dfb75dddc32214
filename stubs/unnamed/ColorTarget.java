package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for AndroidX core's Protection.Attributes (androidx.core.view.insets): the background
 * a protection shows, and the callback of the view that shows it (set once a ProtectionLayout
 * has made that view; null before).
 */
public final class ColorTarget {
    public Drawable background;
    public ProtectionCallback handler;
}

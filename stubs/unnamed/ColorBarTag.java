package unnamed;

import android.graphics.drawable.ColorDrawable;

/**
 * Stand-in for AndroidX core's ColorProtection (androidx.core.view.insets): a solid color drawn
 * behind one system bar. mode is the side (1 left, 2 top, 4 right, 8 bottom); target holds what
 * the protection's view shows; applied marks that a color is set.
 */
public final class ColorBarTag {
    public final byte mode;
    public final ColorTarget target = new ColorTarget();
    public final ColorDrawable drawable;
    public int color;
    public boolean applied;

    public ColorBarTag(byte mode, int color) {
        this.mode = mode;
        this.color = color;
        this.drawable = new ColorDrawable(color);
        this.target.background = drawable;
        this.applied = true;
    }
}

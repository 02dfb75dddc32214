package unnamed;

import android.graphics.Rect;

/*
 * Stand-in for RecyclerView.LayoutParams as OrientationHelper reads it: the item's margins and
 * decorInsets, the space item decorations add around the view. RecyclerLayoutParams is the same
 * params (with the view's holder), so this is its subtype.
 */
public class LayoutParams extends RecyclerLayoutParams {
    public final Rect decorInsets = new Rect();

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}

package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/*
 * Stand-in for RecyclerView.LayoutManager as OrientationHelper uses it: the size and measure modes
 * of the list it lays out, its padding, children's bounds and moving all children along an axis.
 * The list is the ViewGroup given on attach; setMeasureSpecs records its measured size.
 */
public class LayoutManagerHelper {
    public ViewGroup parent;
    public int width;
    public int height;
    public int widthMode;
    public int heightMode;

    public void attach(ViewGroup parent) {
        this.parent = parent;
    }

    /* Records the list's size and measure modes from its measure specs. */
    public void setMeasureSpecs(int widthSpec, int heightSpec) {
        width = View.MeasureSpec.getSize(widthSpec);
        widthMode = View.MeasureSpec.getMode(widthSpec);
        height = View.MeasureSpec.getSize(heightSpec);
        heightMode = View.MeasureSpec.getMode(heightSpec);
    }

    public int getPaddingLeft() {
        return parent == null ? 0 : parent.getPaddingLeft();
    }

    public int getPaddingTop() {
        return parent == null ? 0 : parent.getPaddingTop();
    }

    public int getPaddingRight() {
        return parent == null ? 0 : parent.getPaddingRight();
    }

    public int getPaddingBottom() {
        return parent == null ? 0 : parent.getPaddingBottom();
    }

    /* The child's bounds with its decoration insets, after the child's own transform. */
    public void getTransformedBounds(View child, Rect out) {
        Rect insets = child.getLayoutParams() instanceof LayoutParams
                ? ((LayoutParams) child.getLayoutParams()).decorInsets : new Rect();
        out.set(-insets.left, -insets.top, child.getWidth() + insets.right, child.getHeight() + insets.bottom);
        Matrix matrix = child.getMatrix();
        if (matrix != null && !matrix.isIdentity()) {
            RectF rect = new RectF(out);
            matrix.mapRect(rect);
            out.set((int) Math.floor(rect.left), (int) Math.floor(rect.top), (int) Math.ceil(rect.right), (int) Math.ceil(rect.bottom));
        }
        out.offset(child.getLeft(), child.getTop());
    }

    public void offsetChildrenVertical(int dy) {
        if (parent != null) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                parent.getChildAt(i).offsetTopAndBottom(dy);
            }
        }
    }

    public void offsetChildrenHorizontal(int dx) {
        if (parent != null) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                parent.getChildAt(i).offsetLeftAndRight(dx);
            }
        }
    }
}

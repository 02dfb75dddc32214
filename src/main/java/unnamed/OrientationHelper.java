/*
 * Maps start, end, size and offset queries onto one axis of a layout manager's children, so layout
 * code can be written once for both directions. An orientation of 0 reads left, right, width, and
 * the horizontal padding and offsets; any other stored value reads the vertical counterparts.
 * Decorated measurements add the child's decorInsets and margins from its LayoutParams to the
 * view's own edge or measured size. getViewStart and getViewEnd instead ask the layout manager for
 * transformed bounds, which it writes into one shared scratch Rect.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class OrientationHelper
{
    /**
     * 0 selects the horizontal axis; create only stores 0 or 1, and each switch treats every value
     * other than 0 as vertical.
     */
    public final byte orientation;
    public int savedSize;
    /**
     * Scratch rectangle reused by getViewStart and getViewEnd, so each call overwrites the bounds
     * left by the previous one.
     */
    public final Rect tmpRect;
    public final LayoutManagerHelper layoutManager;
    
    public OrientationHelper(final LayoutManagerHelper layoutManager, final byte orientation) {
        this.orientation = orientation;
        this.savedSize = Integer.MIN_VALUE;
        this.tmpRect = new Rect();
        this.layoutManager = layoutManager;
    }
    
    /**
     * Any n other than 0 or 1 reports an invalid-orientation error and returns null, so the caller
     * gets no helper.
     */
    public static OrientationHelper create(final LayoutManagerHelper layoutManagerHelper, final int n) {
        if (n == 0) {
            return new OrientationHelper(layoutManagerHelper, (byte)0);
        }
        if (n == 1) {
            return new OrientationHelper(layoutManagerHelper, (byte)1);
        }
        ErrorReporter2.reportError("invalid orientation");
        return null;
    }
    
    public final int getDecoratedEnd(final View view) {
        switch (this.orientation) {
            default: {
                // Bottom edge pushed out by the bottom decoration inset and bottom margin, e.g.
                // bottom 200, inset 2 and margin 6 give 208.
                return view.getBottom() + ((LayoutParams)view.getLayoutParams()).decorInsets.bottom + ((ViewGroup.MarginLayoutParams)(LayoutParams)view.getLayoutParams()).bottomMargin;
            }
            case 0: {
                return view.getRight() + ((LayoutParams)view.getLayoutParams()).decorInsets.right + ((ViewGroup.MarginLayoutParams)(LayoutParams)view.getLayoutParams()).rightMargin;
            }
        }
    }
    
    /**
     * Full size along the axis: the measured size plus both decoration insets and both margins,
     * e.g. measured width 100, insets 4 and 4, and margins 8 and 8 give 124 for a horizontal
     * helper.
     */
    public final int getDecoratedMeasurement(final View view) {
        switch (this.orientation) {
            default: {
                return view.getMeasuredHeight() + ((LayoutParams)view.getLayoutParams()).decorInsets.top + ((LayoutParams)view.getLayoutParams()).decorInsets.bottom + ((ViewGroup.MarginLayoutParams)(LayoutParams)view.getLayoutParams()).topMargin + ((ViewGroup.MarginLayoutParams)(LayoutParams)view.getLayoutParams()).bottomMargin;
            }
            case 0: {
                return view.getMeasuredWidth() + ((LayoutParams)view.getLayoutParams()).decorInsets.left + ((LayoutParams)view.getLayoutParams()).decorInsets.right + ((ViewGroup.MarginLayoutParams)(LayoutParams)view.getLayoutParams()).leftMargin + ((ViewGroup.MarginLayoutParams)(LayoutParams)view.getLayoutParams()).rightMargin;
            }
        }
    }
    
    /**
     * Same sum as getDecoratedMeasurement but on the crossing axis, so a horizontal helper returns
     * the decorated height.
     */
    public final int getDecoratedMeasurementInOther(final View view) {
        switch (this.orientation) {
            default: {
                return view.getMeasuredWidth() + ((LayoutParams)view.getLayoutParams()).decorInsets.left + ((LayoutParams)view.getLayoutParams()).decorInsets.right + ((ViewGroup.MarginLayoutParams)(LayoutParams)view.getLayoutParams()).leftMargin + ((ViewGroup.MarginLayoutParams)(LayoutParams)view.getLayoutParams()).rightMargin;
            }
            case 0: {
                return view.getMeasuredHeight() + ((LayoutParams)view.getLayoutParams()).decorInsets.top + ((LayoutParams)view.getLayoutParams()).decorInsets.bottom + ((ViewGroup.MarginLayoutParams)(LayoutParams)view.getLayoutParams()).topMargin + ((ViewGroup.MarginLayoutParams)(LayoutParams)view.getLayoutParams()).bottomMargin;
            }
        }
    }
    
    /**
     * Edge pulled in by the start inset and the start margin, e.g. left 50, inset 4 and margin 8
     * give 38; getDecoratedEnd adds its values instead.
     */
    public final int getDecoratedStart(final View view) {
        switch (this.orientation) {
            default: {
                final int n = view.getTop() - ((LayoutParams)view.getLayoutParams()).decorInsets.top;
                return n - ((ViewGroup.MarginLayoutParams)(LayoutParams)view.getLayoutParams()).topMargin;
            }
            case 0: {
                final int n2 = view.getLeft() - ((LayoutParams)view.getLayoutParams()).decorInsets.left;
                return n2 - ((ViewGroup.MarginLayoutParams)(LayoutParams)view.getLayoutParams()).leftMargin;
            }
        }
    }
    
    /**
     * Full width or height of the layout manager, padding included.
     */
    public final int getEnd() {
        switch (this.orientation) {
            default: {
                return this.layoutManager.height;
            }
            case 0: {
                return this.layoutManager.width;
            }
        }
    }
    
    /**
     * Position where content must end, e.g. width 1080 with right padding 16 gives 1064.
     */
    public final int getEndAfterPadding() {
        switch (this.orientation) {
            default: {
                return this.layoutManager.height - this.layoutManager.getPaddingBottom();
            }
            case 0: {
                return this.layoutManager.width - this.layoutManager.getPaddingRight();
            }
        }
    }
    
    public final int getEndPadding() {
        switch (this.orientation) {
            default: {
                return this.layoutManager.getPaddingBottom();
            }
            case 0: {
                return this.layoutManager.getPaddingRight();
            }
        }
    }
    
    /**
     * Returns the layout manager's stored width or height measure mode for this axis.
     */
    public final int getMode() {
        switch (this.orientation) {
            default: {
                return this.layoutManager.heightMode;
            }
            case 0: {
                return this.layoutManager.widthMode;
            }
        }
    }
    
    public final int getStartAfterPadding() {
        switch (this.orientation) {
            default: {
                return this.layoutManager.getPaddingTop();
            }
            case 0: {
                return this.layoutManager.getPaddingLeft();
            }
        }
    }
    
    /**
     * Space between both paddings, e.g. width 1080 with left and right padding of 16 each gives
     * 1048.
     */
    public final int getTotalSpace() {
        switch (this.orientation) {
            default: {
                return this.layoutManager.height - this.layoutManager.getPaddingTop() - this.layoutManager.getPaddingBottom();
            }
            case 0: {
                return this.layoutManager.width - this.layoutManager.getPaddingLeft() - this.layoutManager.getPaddingRight();
            }
        }
    }
    
    /**
     * Unlike getDecoratedEnd, this uses the transformed bounds the layout manager writes into
     * tmpRect, not the layout position plus insets and margins.
     */
    public final int getViewEnd(final View view) {
        switch (this.orientation) {
            default: {
                this.layoutManager.getTransformedBounds(view, this.tmpRect);
                return this.tmpRect.bottom;
            }
            case 0: {
                this.layoutManager.getTransformedBounds(view, this.tmpRect);
                return this.tmpRect.right;
            }
        }
    }
    
    /**
     * Fills tmpRect and reads its top or left at once; the rectangle is shared, so its contents
     * hold only until the next getViewStart or getViewEnd call.
     */
    public final int getViewStart(final View view) {
        switch (this.orientation) {
            default: {
                this.layoutManager.getTransformedBounds(view, this.tmpRect);
                return this.tmpRect.top;
            }
            case 0: {
                this.layoutManager.getTransformedBounds(view, this.tmpRect);
                return this.tmpRect.left;
            }
        }
    }
    
    /**
     * Moves children along this axis by n through the layout manager's matching horizontal or
     * vertical offset method.
     */
    public final void offsetChildren(final int n) {
        switch (this.orientation) {
            default: {
                this.layoutManager.offsetChildrenVertical(n);
                return;
            }
            case 0: {
                this.layoutManager.offsetChildrenHorizontal(n);
                return;
            }
        }
    }
}

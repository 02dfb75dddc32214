package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Stand-in for AppCompat's Toolbar.LayoutParams: the platform toolbar's layout params plus the
 * view type (0 custom, 1 system, 2 the expanded action view and its collapse button).
 */
public class ToolbarLayoutParams extends android.widget.Toolbar.LayoutParams {
    public int viewType;

    public ToolbarLayoutParams(int width, int height) {
        super(width, height);
    }

    public ToolbarLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        if (source instanceof ToolbarLayoutParams) {
            this.viewType = ((ToolbarLayoutParams) source).viewType;
        }
    }
}

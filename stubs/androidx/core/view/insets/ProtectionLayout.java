/*
 * Each protection gets one plain view along the side its mode names (1 left, 2 top, 4 right, any
 * other bottom), as thick as that side's system-bar inset, and every inset pass resizes those
 * views.
 */
package androidx.core.view.insets;

import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import java.util.List;

import unnamed.ColorBarTag;
import unnamed.ProtectionCallback;

/**
 * Stand-in for AndroidX core's ProtectionLayout (androidx.core.view.insets): a layer over the
 * content that draws each protection (ColorBarTag) as a view along its side, as thick as the
 * system bar inset on that side, so colored bars stay behind the system bars in edge-to-edge.
 */
public class ProtectionLayout extends FrameLayout {
    private final List<?> protections;
    private final View[] views;

    public ProtectionLayout(Context context, List<?> protections) {
        super(context);
        this.protections = protections;
        this.views = new View[protections.size()];
        for (int i = 0; i < protections.size(); i++) {
            ColorBarTag protection = (ColorBarTag) protections.get(i);
            View view = new View(context);
            view.setBackground(protection.target.background);
            protection.target.handler = new ProtectionCallback(view);
            views[i] = view;
            addView(view, layoutFor(protection.mode, 0));
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int left;
        int top;
        int right;
        int bottom;
        if (Build.VERSION.SDK_INT >= 30) {
            Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
            left = bars.left;
            top = bars.top;
            right = bars.right;
            bottom = bars.bottom;
        } else {
            left = insets.getSystemWindowInsetLeft();
            top = insets.getSystemWindowInsetTop();
            right = insets.getSystemWindowInsetRight();
            bottom = insets.getSystemWindowInsetBottom();
        }
        for (int i = 0; i < views.length; i++) {
            byte side = ((ColorBarTag) protections.get(i)).mode;
            int size = side == 1 ? left : side == 2 ? top : side == 4 ? right : bottom;
            views[i].setLayoutParams(layoutFor(side, size));
        }
        return super.onApplyWindowInsets(insets);
    }

    private static LayoutParams layoutFor(byte side, int size) {
        switch (side) {
            case 1:
                return new LayoutParams(size, LayoutParams.MATCH_PARENT, Gravity.LEFT);
            case 2:
                return new LayoutParams(LayoutParams.MATCH_PARENT, size, Gravity.TOP);
            case 4:
                return new LayoutParams(size, LayoutParams.MATCH_PARENT, Gravity.RIGHT);
            default:
                return new LayoutParams(LayoutParams.MATCH_PARENT, size, Gravity.BOTTOM);
        }
    }
}

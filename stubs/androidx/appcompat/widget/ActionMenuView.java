package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.OverflowPresenter;

/**
 * Stand-in for AppCompat's ActionMenuView: the toolbar's row of action items; s0 is the presenter
 * that fills it and owns its overflow menu.
 */
public class ActionMenuView extends LinearLayout {
    public OverflowPresenter s0;

    public ActionMenuView(Context context) {
        super(context);
    }
}

package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for AppCompat's MenuPopupHelper: makes (createPopup, its getPopup) and shows the popup
 * of a menu anchored to a view.
 */
public class PopupFactory {
    public final Context context;
    public final MenuBuilder menu;
    public View anchor;
    private MenuPopup popup;

    public PopupFactory(Context context, MenuBuilder menu, View anchor) {
        this.context = context;
        this.menu = menu;
        this.anchor = anchor;
    }

    public MenuPopup createPopup() {
        if (popup == null) {
            popup = new MenuPopup(context, menu, anchor);
        }
        return popup;
    }

    /** Shows the popup unless it has no anchor; true when it is showing. */
    public boolean tryShow() {
        if (isShowing()) {
            return true;
        }
        if (anchor == null) {
            return false;
        }
        createPopup().show();
        return true;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            popup.dismiss();
        }
    }
}

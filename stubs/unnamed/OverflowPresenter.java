package unnamed;

import android.view.View;

/**
 * Stand-in for AppCompat's ActionMenuPresenter (the parts a toolbar and its buttons use): the
 * overflow menu popup (overflowPopup, once shown), the popup of an action button's submenu
 * (actionButtonPopup), and opening the overflow on the next frame (pendingOpen while posted).
 */
public class OverflowPresenter {
    public MenuBuilder menu;
    /** The view the action items are shown in (ActionMenuView); posts the overflow opening. */
    public View menuView;
    /** The overflow button the overflow popup is anchored to. */
    public View overflowButton;
    public PopupFactory overflowPopup;
    public PopupFactory actionButtonPopup;
    public Runnable pendingOpen;

    public boolean isShowing() {
        return overflowPopup != null && overflowPopup.isShowing();
    }

    /** Posts showing the overflow menu; true when an opening was posted. */
    public boolean openOverflow() {
        if (isShowing() || menu == null || menuView == null || pendingOpen != null || menu.mItems.isEmpty()) {
            return false;
        }
        final PopupFactory popup = new PopupFactory(menuView.getContext(), menu, overflowButton);
        pendingOpen = () -> {
            if (menuView.getWindowToken() != null && popup.tryShow()) {
                overflowPopup = popup;
            }
            pendingOpen = null;
        };
        menuView.post(pendingOpen);
        return true;
    }

    /** Cancels a posted opening, else dismisses the overflow popup; true if either was done. */
    public boolean hideOverflow() {
        if (pendingOpen != null && menuView != null) {
            menuView.removeCallbacks(pendingOpen);
            pendingOpen = null;
            return true;
        }
        if (overflowPopup != null) {
            overflowPopup.dismiss();
            return true;
        }
        return false;
    }
}

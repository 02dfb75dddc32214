package unnamed;

/**
 * Stand-in for AppCompat's ActionMenuItemView.PopupCallback: gives the popup of an action button's
 * submenu, or null when it has none.
 */
public abstract class PopupCallback {
    public abstract ShowablePopup getPopup();
}

package unnamed;

import android.view.View;

/**
 * Stand-in for AppCompat's MenuItemImpl: an item of a MenuBuilder and the action view it shows
 * in place of itself while expanded.
 */
public class MenuItemImpl {
    public final MenuBuilder mMenu;
    public View mActionView;
    public boolean mIsActionViewExpanded;

    public MenuItemImpl(MenuBuilder menu, View actionView) {
        this.mMenu = menu;
        this.mActionView = actionView;
    }

    public View getActionView() {
        return this.mActionView;
    }

    /** Has the menu's presenters collapse this item's action view; true when one did. */
    public boolean collapseActionView() {
        if (!this.mIsActionViewExpanded) {
            return false;
        }
        return this.mMenu.collapseItemActionView(this);
    }
}

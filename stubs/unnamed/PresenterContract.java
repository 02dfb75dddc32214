package unnamed;

import android.content.Context;

/**
 * Stand-in for AppCompat's MenuPresenter: what a menu tells the views that present it (a toolbar's
 * expanded action view, an action menu, a submenu popup).
 */
public interface PresenterContract {
    void initForMenu(Context context, MenuBuilder menu);

    void updateMenuView();

    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean flagActionItems();

    boolean expandItemActionView(MenuItemImpl item);

    boolean collapseItemActionView(MenuItemImpl item);
}

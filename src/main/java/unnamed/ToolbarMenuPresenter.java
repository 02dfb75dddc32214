/*
 * Menu presenter for a Toolbar whose only real work is expanding and collapsing item action views.
 * expandItemActionView puts g0 and the item's action view into the toolbar and moves the other
 * children aside into D0. collapseItemActionView removes both views again and restores the saved
 * children. updateMenuView and initForMenu collapse the expanded item when it is no longer in the
 * menu or when the menu is replaced.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements PresenterContract {
    public MenuBuilder menu;
    public MenuItemImpl expandedItem;
    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {

    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        return false;
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public boolean expandItemActionView(MenuItemImpl item) {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        ViewParent parent = toolbar.g0.getParent();
        // Re-parented only when it is not already a child of the toolbar, and detached from any
        // other ViewGroup first, since addView rejects a view that already has a parent.
        if (parent == null || parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.g0);
            }
            toolbar.addView(toolbar.g0);
        }

        View view = toolbar.h0 = item.getActionView();
        this.expandedItem = item;
        parent = view.getParent();
        if (parent == null || parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.h0);
            }
            ToolbarLayoutParams lp = Toolbar.h();
            // viewType 2 marks the view so that the removal loop below keeps it.
            lp.gravity = 8388611 | (this.toolbar.m0 & 0x70);
            lp.viewType = 2;
            toolbar.h0.setLayoutParams(lp);
            toolbar.addView(toolbar.h0);
        }

        // Runs from the last index down, so removeViewAt does not shift children not yet visited.
        // Children other than viewType 2 ones and W go to D0 in reverse child order; for children
        // A, B, C this stores C, B, A.
        for (int i = toolbar.getChildCount() - 1; i >= 0; --i) {
            View child = toolbar.getChildAt(i);
            if (((ToolbarLayoutParams) child.getLayoutParams()).viewType != 2 && child != toolbar.W) {
                toolbar.removeViewAt(i);
                toolbar.D0.add(child);
            }
        }

        toolbar.requestLayout();
        // The item is marked expanded only after the views are swapped, and then its menu is told
        // that its items changed.
        item.mIsActionViewExpanded = true;
        item.mMenu.onItemsChanged(false);
        view = toolbar.h0;
        if (view instanceof CollapsibleActionView)
            ((CollapsibleActionView) view).onActionViewExpanded();

        toolbar.t();
        return true;
    }

    @Override
    public boolean collapseItemActionView(MenuItemImpl item) {
        Toolbar toolbar = this.toolbar;
        View view = toolbar.h0;
        if (view instanceof CollapsibleActionView) {
            ((CollapsibleActionView) view).onActionViewCollapsed();
        }

        // Both views added on expand are removed, and h0 is cleared so it no longer holds the
        // collapsed view.
        toolbar.removeView(toolbar.h0);
        toolbar.removeView(toolbar.g0);
        toolbar.h0 = null;
        ArrayList array = toolbar.D0;
        // Walks D0 from the end to undo the reversed order: stored C, B, A re-adds A, B, C, the
        // original child order.
        for (int i = array.size() - 1; i >= 0; --i) {
            toolbar.addView((View) array.get(i));
        }

        // Cleared so that the next expand starts from an empty list.
        array.clear();
        this.expandedItem = null;
        toolbar.requestLayout();
        item.mIsActionViewExpanded = false;
        item.mMenu.onItemsChanged(false);
        toolbar.t();
        return true;
    }

    @Override
    public void updateMenuView() {
        // If there is no menu, or the expanded item is no longer found in it, the item is
        // collapsed; when it is found, nothing changes.
        if (expandedItem != null) {
            MenuBuilder t = menu;
            if (t != null) {
                int size = t.mItems.size();
                for (int i = 0; i < size; i++) {
                    if (menu.getItem(i) == expandedItem) {
                        return;
                    }
                }
            }
            collapseItemActionView(expandedItem);
        }
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menuBuilder) {
        MenuBuilder t = menu;
        if (t != null) {
            MenuItemImpl w = expandedItem;
            if (w != null) {
                // An item expanded in the old menu is collapsed through that menu before the new
                // menu is stored.
                t.collapseItemActionView(w);
            }
        }
        menu = menuBuilder;
    }
}

package unnamed;

import android.content.Context;
import android.view.KeyEvent;

import java.util.ArrayList;

/**
 * Stand-in for AppCompat's MenuBuilder: a menu's items and the presenters that show it. A change
 * to the items is passed to every presenter; collapsing an item's action view asks each presenter
 * in turn until one has done it.
 */
public class MenuBuilder {
    public final Context mContext;
    public final ArrayList mItems = new ArrayList();
    private final ArrayList<PresenterContract> presenters = new ArrayList<>();
    /** performItemAction flag: leave the menu open after the item runs. */
    public static final int FLAG_PERFORM_NO_CLOSE = 1;
    private boolean mIsClosing;

    public MenuBuilder(Context context) {
        this.mContext = context;
    }

    public void addMenuPresenter(PresenterContract presenter) {
        this.presenters.add(presenter);
        presenter.initForMenu(this.mContext, this);
    }

    public MenuItemImpl getItem(int index) {
        return (MenuItemImpl) this.mItems.get(index);
    }

    /** The items changed (structureChanged: added or removed, else only their state). */
    public void onItemsChanged(boolean structureChanged) {
        for (PresenterContract presenter : new ArrayList<>(this.presenters)) {
            presenter.updateMenuView();
        }
    }

    /** Runs item if it is enabled, then closes the menu unless flags say not to; true if it ran. */
    public boolean performItemAction(MenuItemImpl item, PresenterContract preferredPresenter, int flags) {
        if (item == null || !item.isEnabled()) {
            return false;
        }
        boolean invoked = item.invoke();
        if ((flags & FLAG_PERFORM_NO_CLOSE) == 0) {
            close(true);
        }
        return invoked;
    }

    /** Performs the enabled item whose shortcut is the key's character; true if one ran. */
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        char key = Character.toLowerCase((char) event.getUnicodeChar());
        if (key == 0) {
            return false;
        }
        for (Object o : this.mItems) {
            MenuItemImpl item = (MenuItemImpl) o;
            if (item.mShortcutAlphabeticChar != 0 && Character.toLowerCase(item.mShortcutAlphabeticChar) == key) {
                return performItemAction(item, null, flags);
            }
        }
        return false;
    }

    /** Tells every presenter the menu is closing (allMenusAreClosing: its submenus too). */
    public final void close(boolean allMenusAreClosing) {
        if (this.mIsClosing) {
            return;
        }
        this.mIsClosing = true;
        try {
            for (PresenterContract presenter : new ArrayList<>(this.presenters)) {
                presenter.onCloseMenu(this, allMenusAreClosing);
            }
        } finally {
            this.mIsClosing = false;
        }
    }

    public boolean collapseItemActionView(MenuItemImpl item) {
        for (PresenterContract presenter : new ArrayList<>(this.presenters)) {
            if (presenter.collapseItemActionView(item)) {
                return true;
            }
        }
        return false;
    }
}

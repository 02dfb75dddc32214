package unnamed;

import android.content.Context;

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

    public boolean collapseItemActionView(MenuItemImpl item) {
        for (PresenterContract presenter : new ArrayList<>(this.presenters)) {
            if (presenter.collapseItemActionView(item)) {
                return true;
            }
        }
        return false;
    }
}

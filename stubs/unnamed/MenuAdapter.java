package unnamed;

/**
 * Stand-in for AppCompat's ListMenuPresenter.MenuAdapter (the part a menu dialog uses): the
 * presenter's menu items as a list, from the presenter's item offset on.
 */
public final class MenuAdapter {
    public final MenuHolder presenter;

    public MenuAdapter(MenuHolder presenter) {
        this.presenter = presenter;
    }

    public int getCount() {
        return Math.max(0, presenter.menu.mItems.size() - presenter.itemIndexOffset);
    }

    public MenuItemImpl getItem(int position) {
        return presenter.menu.getItem(position + presenter.itemIndexOffset);
    }
}

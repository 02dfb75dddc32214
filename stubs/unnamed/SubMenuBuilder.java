package unnamed;

/**
 * Stand-in for AppCompat's SubMenuBuilder: the menu an item of a parent menu opens.
 */
public class SubMenuBuilder extends MenuBuilder {
    public final MenuBuilder mParentMenu;
    public final MenuItemImpl mItem;

    public SubMenuBuilder(MenuBuilder parentMenu, MenuItemImpl item) {
        super(parentMenu.mContext);
        this.mParentMenu = parentMenu;
        this.mItem = item;
    }
}

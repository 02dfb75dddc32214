package unnamed;

/**
 * AppCompat's MenuPresenter.Callback: onMenuItemSelected is told of a submenu being opened (true if
 * handled), onCloseMenu of a menu closing (flag: all menus are closing).
 */
public interface TransitionFilter {
    boolean onMenuItemSelected(MenuBuilder transition);

    void onCloseMenu(MenuBuilder transition, boolean flag);
}

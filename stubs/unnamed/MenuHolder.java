package unnamed;

/**
 * Stand-in for AppCompat's ListMenuPresenter (the part a menu dialog uses): presents menu as a
 * list; adapter is made on first use; a closing menu is passed on to callback.
 */
public final class MenuHolder {
    public final MenuBuilder menu;
    public final TransitionFilter callback;
    public MenuAdapter adapter;
    /** Items before this index are not listed (they are shown elsewhere). */
    public int itemIndexOffset;

    public MenuHolder(MenuBuilder menu, TransitionFilter callback) {
        this.menu = menu;
        this.callback = callback;
    }

    public void onCloseMenu(MenuBuilder closing, boolean allMenusAreClosing) {
        if (callback != null) {
            callback.onCloseMenu(closing, allMenusAreClosing);
        }
    }
}

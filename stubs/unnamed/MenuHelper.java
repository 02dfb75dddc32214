package unnamed;

import android.view.MenuItem;

/**
 * Stand-in for AppCompat's BaseMenuWrapper (androidx.appcompat.view.menu): gives listeners the
 * wrapper of a menu item. AppCompat wraps its support menu items; the framework items used here
 * need no wrapper, so an item is handed on as it is.
 */
public class MenuHelper {

    public MenuItem wrap(MenuItem item) {
        return item;
    }
}

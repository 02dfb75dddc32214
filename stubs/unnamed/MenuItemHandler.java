package unnamed;

import android.view.MenuItem;

/**
 * AppCompat's MenuBuilder.Callback, its item half: told when an item of menu is selected; true if
 * it handled it.
 */
public interface MenuItemHandler {
    boolean onItemSelected(MenuBuilder menu, MenuItem item);
}

package unnamed;

import android.widget.ListView;

/**
 * Stand-in for AppCompat's ShowableListMenu: a popup list of menu items that can be shown and
 * dismissed.
 */
public interface ShowablePopup {
    void show();

    void dismiss();

    boolean isShowing();

    ListView getListView();
}

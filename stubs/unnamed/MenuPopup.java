package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AppCompat's StandardMenuPopup: a menu's items listed by title in a ListPopupWindow
 * anchored to a view; a tapped item is performed through the menu, which then closes.
 */
public final class MenuPopup implements ShowablePopup {
    private final MenuBuilder menu;
    private final ListPopupWindow window;
    private final List<MenuItemImpl> items = new ArrayList<>();

    public MenuPopup(Context context, MenuBuilder menu, View anchor) {
        this.menu = menu;
        this.window = new ListPopupWindow(context);
        this.window.setAnchorView(anchor);
        this.window.setModal(true);
        this.window.setOnItemClickListener((parent, view, position, id) -> {
            MenuItemImpl item = items.get(position);
            dismiss();
            this.menu.performItemAction(item, null, 0);
        });
    }

    @Override
    public void show() {
        items.clear();
        List<CharSequence> titles = new ArrayList<>();
        for (Object o : menu.mItems) {
            MenuItemImpl item = (MenuItemImpl) o;
            items.add(item);
            titles.add(item.mTitle != null ? item.mTitle : "");
        }
        // Rows show only each title as plain text, and every item in mItems is listed, unlike
        // AppCompat, whose adapter lists only visible items, with icons and checkboxes.
        window.setAdapter(new ArrayAdapter<>(menu.mContext, android.R.layout.simple_list_item_1, titles));
        window.show();
    }

    @Override
    public void dismiss() {
        window.dismiss();
    }

    @Override
    public boolean isShowing() {
        return window.isShowing();
    }

    @Override
    public ListView getListView() {
        return window.getListView();
    }
}

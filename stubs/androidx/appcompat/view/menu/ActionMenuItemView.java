package androidx.appcompat.view.menu;

import android.content.Context;
import android.widget.TextView;

import unnamed.ItemInvoker;
import unnamed.MenuItemImpl;
import unnamed.PopupCallback;

/**
 * Stand-in for AppCompat's ActionMenuItemView: an action item's button in an action menu. h0 is
 * its item, k0 what performs it, m0 what gives its submenu popup; a click performs the item.
 */
public class ActionMenuItemView extends TextView {
    public MenuItemImpl h0;
    public ItemInvoker k0;
    public PopupCallback m0;

    public ActionMenuItemView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (k0 != null && h0 != null) {
                k0.invoke(h0);
            }
        });
    }

    public void initialize(MenuItemImpl item) {
        this.h0 = item;
        setText(item.mTitle);
        setEnabled(item.isEnabled());
    }
}

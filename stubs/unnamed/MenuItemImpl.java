package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

/**
 * Stand-in for AppCompat's MenuItemImpl: an item of a MenuBuilder and the action view it shows
 * in place of itself while expanded.
 */
public class MenuItemImpl {
    public final MenuBuilder mMenu;
    public View mActionView;
    public boolean mIsActionViewExpanded;
    public boolean mEnabled = true;
    public CharSequence mTitle;
    /** The lower-case key that performs this item from the keyboard, or 0 for none. */
    public char mShortcutAlphabeticChar;
    /** What performing this item runs, if set; else mIntent is started. */
    public Runnable mItemCallback;
    public Intent mIntent;

    public MenuItemImpl(MenuBuilder menu, View actionView) {
        this.mMenu = menu;
        this.mActionView = actionView;
    }

    public boolean isEnabled() {
        return this.mEnabled;
    }

    /** Performs the item: its callback, else its intent. True when one of them ran. */
    public boolean invoke() {
        if (this.mItemCallback != null) {
            this.mItemCallback.run();
            return true;
        }
        if (this.mIntent != null) {
            try {
                this.mMenu.mContext.startActivity(this.mIntent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }
        return false;
    }

    public View getActionView() {
        return this.mActionView;
    }

    /** Has the menu's presenters collapse this item's action view; true when one did. */
    public boolean collapseActionView() {
        if (!this.mIsActionViewExpanded) {
            return false;
        }
        return this.mMenu.collapseItemActionView(this);
    }
}

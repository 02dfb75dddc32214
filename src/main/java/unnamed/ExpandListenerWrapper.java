/*
 * Adapts an action-expand listener so it receives items passed through MenuHelper.wrap. Both
 * callbacks forward the wrapped item and return the wrapped listener's answer unchanged, so that
 * listener decides whether the expand or collapse goes ahead.
 */
package unnamed;

import android.view.MenuItem;

public final class ExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuHelper helper;
    public final MenuItem.OnActionExpandListener listener;

    public ExpandListenerWrapper(MenuHelper menuHelper, MenuItem.OnActionExpandListener onActionExpandListener) {
        this.helper = menuHelper;
        this.listener = onActionExpandListener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        return this.listener.onMenuItemActionCollapse(this.helper.wrap(menuItem));
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return this.listener.onMenuItemActionExpand(this.helper.wrap(menuItem));
    }
}

/*
 * Adapts a TextActionCallback to the platform's floating ActionMode callback. Creating and
 * preparing the mode both fill the menu through populateMenu. The content rectangle comes from the
 * callback's contentRectProvider, and destroying the mode closes the callback's session.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackWrapper extends ActionMode.Callback2 implements ActionMode.Callback
{
    public final TextActionCallback callback;
    
    public ActionModeCallbackWrapper(final TextActionCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final boolean onActionItemClicked(final ActionMode actionMode, final MenuItem menuItem) {
        // Only dereferences callback, so a null callback throws here; returning false reports
        // every item click as unhandled.
        this.callback.getClass();
        return false;
    }
    
    @Override
    public final boolean onCreateActionMode(final ActionMode actionMode, final Menu menu) {
        this.callback.populateMenu(menu);
        // The mode starts only when populateMenu added at least one item; an empty menu returns
        // false.
        return menu.size() > 0;
    }
    
    @Override
    public final void onDestroyActionMode(final ActionMode actionMode) {
        this.callback.session.close();
    }
    
    @Override
    public final void onGetContentRect(final ActionMode actionMode, final View view, final Rect rect) {
        final RectF2 rectF2 = (RectF2)this.callback.contentRectProvider.invoke();
        // Rounds each float edge to the nearest int, e.g. left 10.5 becomes 11 and top 3.4 becomes
        // 3.
        rect.set(Math.round(rectF2.left), Math.round(rectF2.top), Math.round(rectF2.right), Math.round(rectF2.bottom));
    }
    
    @Override
    public final boolean onPrepareActionMode(final ActionMode actionMode, final Menu menu) {
        return this.callback.populateMenu(menu);
    }
}

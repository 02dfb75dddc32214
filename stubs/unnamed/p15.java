package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Stand-in for AndroidX TextViewCompat's OreoCallback: the selection ActionMode.Callback of a
 * TextView on API 26-27, wrapping the callback it was given (a) for view (b). Every call goes on
 * to the wrapped callback; the platform's own text-processing menu items are left as they are.
 */
public final class p15 implements ActionMode.Callback {
    public final ActionMode.Callback a;
    public final TextView b;

    public p15(ActionMode.Callback callback, TextView view) {
        this.a = callback;
        this.b = view;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return a.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return a.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return a.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        a.onDestroyActionMode(mode);
    }
}

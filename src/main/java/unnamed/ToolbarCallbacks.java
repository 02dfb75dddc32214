/*
 * Menu callbacks for a Toolbar: no item selection is handled here, and a menu change calls F0.V()
 * unless the presenter at W.s0 exists and is showing.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarCallbacks implements MenuItemHandler, MenuStateCallback
{
	public final Toolbar toolbar;

	public ToolbarCallbacks(Toolbar toolbar1)
	{
		toolbar = toolbar1;
	}

	@Override
	public final void onMenuChanged(MenuBuilder t)
	{
		Toolbar toolbar1 = toolbar;
		OverflowPresenter presenter = toolbar1.W.s0;
		if(presenter != null && presenter.isShowing())
		{
			return;
		} else
		{
			toolbar1.F0.V();
			return;
		}
	}

	@Override
	public final boolean onItemSelected(MenuBuilder t, MenuItem menuitem)
	{
		// Always reports the item as not handled.
		return false;
	}
}

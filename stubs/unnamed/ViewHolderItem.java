package unnamed;

import android.view.View;

/*
 * Stand-in for RecyclerView.ViewHolder as the item animator's callers name it; ScrapHolder is the
 * same holder (item view, position, flags), so this is its subtype.
 */
public class ViewHolderItem extends ScrapHolder {
    public ViewHolderItem(View itemView) {
        super(itemView);
    }
}

package unnamed;

import android.view.View;

/* Stand-in for RecyclerView.ViewHolder as its item animator sees it: the item's view. */
public class ViewHolderRef {
    public final View itemView;

    public ViewHolderRef(View itemView) {
        this.itemView = itemView;
    }
}

package unnamed;

import android.view.View;

/* Stand-in for RecyclerView.ViewHolder: an item view, the adapter position it shows and whether it was removed. */
public class ScrapHolder {
    public static final int FLAG_REMOVED = 8;

    public final View itemView;
    public int position = -1;
    public int flags;

    public ScrapHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    public final boolean isRemoved() {
        return (this.flags & FLAG_REMOVED) != 0;
    }

    public final int getLayoutPosition() {
        return this.position;
    }
}

/*
 * Holds the cursor used while filling a recycler layout: currentPosition and itemDirection say
 * which adapter position comes next and which way it moves. getViewForPosition takes the next view
 * either from a preset scrap list or from the recycler, and updatePositionFromNearest re-aims the
 * cursor when the scrap list is used.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class RecyclerCacheState {
    public boolean recycleEnabled;
    public int offset;
    public int available;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int scrollOffset;
    public int extraSpace;
    public int noRecycleSpace;
    public int lastDelta;
    public List scrapViews;
    public boolean infinite;

    public final void updatePositionFromNearest(View viewExclude) {
        View currentView = null;
        int nearestDistance = Integer.MAX_VALUE;
        int size = this.scrapViews.size();
        for (int i = 0; i < size; i++) {
            View view = ((ScrapHolder) this.scrapViews.get(i)).itemView;
            RecyclerLayoutParams lp = (RecyclerLayoutParams) view.getLayoutParams();
            if (view != viewExclude && !lp.viewHolder.isRemoved()) {
                // Distance counts positions ahead in itemDirection. With currentPosition 5 and
                // itemDirection -1, a view at 3 scores 2, while one at 7 scores -2 and is ignored.
                // A distance of 0 cannot be beaten, so the loop stops there.
                int distance = (lp.viewHolder.getLayoutPosition() - this.currentPosition) * this.itemDirection;
                if (distance >= 0 && distance < nearestDistance) {
                    currentView = view;
                    nearestDistance = distance;
                    if (distance == 0) {
                        break;
                    }
                }
            }
        }
        if (currentView != null) {
            RecyclerLayoutParams lp2 = (RecyclerLayoutParams) currentView.getLayoutParams();
            this.currentPosition = lp2.viewHolder.getLayoutPosition();
        } else {
            // -1 means no remaining scrap view lies ahead of the cursor.
            this.currentPosition = -1;
        }
    }

    public final View getViewForPosition(ViewRecycler recycler) {
        View view = null;
        if (this.scrapViews != null) {
            int size = this.scrapViews.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                }
                View view3 = ((ScrapHolder) this.scrapViews.get(i)).itemView;
                RecyclerLayoutParams lp = (RecyclerLayoutParams) view3.getLayoutParams();
                // Removed holders and views at other positions are skipped; when a scrap list is
                // present and nothing matches, null is returned and the recycler is not asked.
                if (lp.viewHolder.isRemoved() || this.currentPosition != lp.viewHolder.getLayoutPosition()) {
                    i++;
                } else {
                    updatePositionFromNearest(view3);
                    return view3;
                }
            }
        } else {
            View view4 = recycler.obtainView(this.currentPosition, Long.MAX_VALUE).itemView;
            // Only the recycler path steps the position by itemDirection; the scrap path instead
            // moves it to the nearest other scrap view.
            this.currentPosition += this.itemDirection;
            view = view4;
        }
        return view;
    }
}

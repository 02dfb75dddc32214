package unnamed;

import android.view.ViewGroup;

/* Stand-in for RecyclerView.LayoutParams: layout params that know the holder of their view. */
public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    public ScrapHolder viewHolder;

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }
}

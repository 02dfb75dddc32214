package unnamed;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

/*
 * Stand-in for RecyclerView.Recycler: hands out a holder for an adapter position, reusing a
 * recycled one when it can, else asking the factory for a new one.
 */
public class ViewRecycler {
    public interface HolderFactory {
        ScrapHolder create(int position);
    }

    private final HolderFactory factory;
    private final ArrayList<ScrapHolder> recycled = new ArrayList<>();

    public ViewRecycler(HolderFactory factory) {
        this.factory = factory;
    }

    public void recycle(ScrapHolder holder) {
        holder.flags = 0;
        this.recycled.add(holder);
    }

    /* The holder for position; deadlineNs is when a new view would be too late (not enforced here). */
    public ScrapHolder obtainView(int position, long deadlineNs) {
        ScrapHolder holder = null;
        for (int i = 0; i < this.recycled.size(); i++) {
            if (this.recycled.get(i).position == position) {
                holder = this.recycled.remove(i);
                break;
            }
        }
        if (holder == null && !this.recycled.isEmpty()) {
            holder = this.recycled.remove(this.recycled.size() - 1);
        }
        if (holder == null) {
            holder = this.factory.create(position);
        }
        holder.position = position;
        View view = holder.itemView;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        RecyclerLayoutParams lp;
        if (params instanceof RecyclerLayoutParams) {
            lp = (RecyclerLayoutParams) params;
        } else {
            lp = new RecyclerLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(lp);
        }
        lp.viewHolder = holder;
        return holder;
    }
}

package unnamed;

import android.view.View;

/* Stands in for RecyclerView.ViewHolder as list adapters name it: a ScrapHolder (the same class). */
public class ListViewHolder extends ScrapHolder {
    public ListViewHolder(View itemView) {
        super(itemView);
    }
}

package unnamed;

import android.view.ViewGroup;

/*
 * Stands in for RecyclerView.Adapter as the player's settings list implements it: it makes a row
 * holder for a parent, binds a position's data into a holder, and counts its rows.
 */
public abstract class RecyclerAdapter {
    public abstract ListViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(ListViewHolder holder, int position);

    public abstract int getItemCount();
}

package unnamed;

/**
 * Stand-in for RecyclerView's ItemAnimator.ItemHolderInfo: an item view's bounds before or after a
 * layout, as PooledEntry (the view info store's pooled record) keeps them. Nothing in the app reads
 * the bounds yet, so the type declares none.
 */
public class ItemHolderInfo {
}

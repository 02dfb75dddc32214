package unnamed;

/**
 * Stand-in for Compose foundation's LazyLayoutIntervalContent: the content of a lazy layout as
 * intervals of items; the item count is what the intervals cover.
 */
public abstract class LazyIntervalContent {
    public abstract IntKeyedMap entries();

    public final int getItemCount() {
        return entries().size();
    }
}

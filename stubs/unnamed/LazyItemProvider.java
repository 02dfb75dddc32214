package unnamed;

/**
 * Stand-in for Compose foundation's LazyLayoutItemProvider (part of the Compose stand-in): the
 * items of a lazy layout by index, their keys, the index of a key (-1: gone) and the composable
 * Item(index, key) that shows one.
 */
public interface LazyItemProvider {
    int getItemCount();

    Object getKey(int index);

    int getIndex(Object key);

    void item(int index, Object key, Composer composer, int changed);
}

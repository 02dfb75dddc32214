package unnamed;

/**
 * Stand-in for Compose foundation's LazyLayoutItemContentFactory.CachedItemContent (part of the
 * Compose stand-in): the content of one lazy item, remembered with the index it was last seen at
 * and its key; content is the composable lambda made for it (dropped when the item leaves).
 */
public final class CachedItemContent {
    public int index;
    public final Object key;
    public final Object contentType;
    public Object content;

    public CachedItemContent(int index, Object key, Object contentType) {
        this.index = index;
        this.key = key;
        this.contentType = contentType;
    }
}

package unnamed;

/**
 * Stand-in for a navigation library's entry (part of the Compose stand-in): the key that
 * identifies it in the back stack and its content, a composable lambda taking the key, then a
 * Composer and an int (ByteTagged kinds 10 and 11 show it keyed by key).
 */
public final class RegionField {
    public final Object key;
    public final Object content;
    /** The key the entry's content goes by when it is kept (the library's contentKey); key when none is given. */
    public final Object contentKey;

    public RegionField(Object key, Object content) {
        this.key = key;
        this.content = content;
        this.contentKey = key;
    }

    /** The library's (key, contentKey, content) constructor with its defaults mask (metadata is never given). */
    public RegionField(Object key, Object contentKey, Object content, int defaults) {
        this.key = key;
        this.content = content;
        this.contentKey = (defaults & 2) != 0 ? key : contentKey;
    }
}

package unnamed;

/**
 * Stand-in for a navigation library's entry (part of the Compose stand-in): the key that
 * identifies it in the back stack and its content, a composable lambda taking the key, then a
 * Composer and an int (ByteTagged kinds 10 and 11 show it keyed by key).
 */
public final class RegionField {
    public final Object key;
    public final Object content;

    public RegionField(Object key, Object content) {
        this.key = key;
        this.content = content;
    }
}

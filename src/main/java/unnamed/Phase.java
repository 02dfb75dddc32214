package unnamed;

/*
 * The preparation step an export of one upload item has reached (the status callback of
 * AssetCacheLoader.exportBadge): reading the source, rendering it in the badge's style, encoding
 * the result for the badge. Each raises the item's shown progress floor (SwitchFunction2 kind 20).
 */
public enum Phase {
    DECODING,
    RENDERING,
    ENCODING
}

package unnamed;

/**
 * Stand-in for one interval of a Compose lazy layout's content (LazyListInterval and its kin):
 * key gives an item's key from its index (null: the index is the key), item is the composable
 * content of one item (item scope, index, composer, changed flags).
 */
public final class LazyInterval {
    public final ValueCallback key;
    public final FirmwareListener item;

    public LazyInterval(ValueCallback key, FirmwareListener item) {
        this.key = key;
        this.item = item;
    }
}

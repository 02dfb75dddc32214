package unnamed;

/** An item of a keyed list (ComposeLambda2 kind 0): key tells items apart; value is what it holds. */
public final class TrackedItem {
    public final Object key;
    public final Object value;

    public TrackedItem(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}

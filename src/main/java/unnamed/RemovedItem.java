package unnamed;

public final class RemovedItem {
    public final ItemSnapshot item;

    public RemovedItem(ItemSnapshot item) {
        this.item = item;
    }

    /**
     * A null item prints as "Removed[null]", since string concatenation turns null into "null".
     */
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}

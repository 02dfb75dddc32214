package unnamed;

/* An update of one item (its state holder with the new value). */
public final class ItemUpdate {
    public final Listener2 item;

    public ItemUpdate(Listener2 item) {
        this.item = item;
    }
}

package unnamed;

/**
 * Stand-in for kotlinx.collections.immutable's Links of a persistent ordered set: the elements
 * before and after one element (ComposeNodeKeys.VARIANT_19, the end-of-chain marker, at either
 * end).
 */
public final class OrderedLinks {
    public final Object previous;
    public final Object next;

    public OrderedLinks(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}

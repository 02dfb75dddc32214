package unnamed;

/**
 * Stand-in for Compose foundation's LazyItemScope (part of the Compose stand-in), under the name
 * its callers use: the receiver each item of a lazy list is given.
 */
public final class ItemScope {
    /** The scope the stand-in's lazy lists give their items. */
    public static final ItemScope INSTANCE = new ItemScope();

    private ItemScope() {
    }
}

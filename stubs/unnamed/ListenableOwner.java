package unnamed;

/**
 * Stand-in for the owner a ListenableBase reports to; its callers use no member of it.
 */
public interface ListenableOwner {
}

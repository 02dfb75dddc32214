package unnamed;

/**
 * The receiver holder of a scroll block (part of the Compose stand-in): target is the ScrollScope
 * (a ScrollableTarget) the block scrolls with.
 */
public final class ScrollHost {
    public Object target;

    public ScrollHost(Object target) {
        this.target = target;
    }
}

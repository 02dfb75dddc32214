package unnamed;

/**
 * Stand-in for Compose UI's ScrollAxisRange (part of the Compose stand-in): a scrollable node's
 * current scroll value (fn) and its maximum (max), each read when asked, and whether scrolling is
 * reversed.
 */
public final class ScrollAxisRange {
    public final Action fn;
    public final Action max;
    public final boolean reverseScrolling;

    public ScrollAxisRange(Action fn, Action max, boolean reverseScrolling) {
        this.fn = fn;
        this.max = max;
        this.reverseScrolling = reverseScrolling;
    }
}

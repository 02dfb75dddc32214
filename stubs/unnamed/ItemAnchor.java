package unnamed;

/**
 * Stand-in for a lazy list's scroll position (first visible item and offset): offsetBy moves it
 * by pixels, or gives null when the move can't be done within the laid-out items.
 */
public final class ItemAnchor {
    public final int index;
    public final int offset;
    /** Pixels that can still scroll before and after this position. */
    public final int before;
    public final int after;

    public ItemAnchor(int index, int offset, int before, int after) {
        this.index = index;
        this.offset = offset;
        this.before = before;
        this.after = after;
    }

    public ItemAnchor offsetBy(int delta, boolean forward) {
        int move = forward ? delta : -delta;
        if (move > after || -move > before) {
            return null;
        }
        return new ItemAnchor(index, offset + move, before + move, after - move);
    }
}

package unnamed;

/**
 * Stand-in for a pager's scroll position (current page and offset): offsetBy moves it by pixels,
 * or gives null when the move can't be done within the laid-out pages.
 */
public final class PageAnchor {
    public final int page;
    public final int offset;
    public final int before;
    public final int after;

    public PageAnchor(int page, int offset, int before, int after) {
        this.page = page;
        this.offset = offset;
        this.before = before;
        this.after = after;
    }

    public PageAnchor offsetBy(int delta, boolean forward) {
        int move = forward ? delta : -delta;
        if (move > after || -move > before) {
            return null;
        }
        return new PageAnchor(page, offset + move, before + move, after - move);
    }
}

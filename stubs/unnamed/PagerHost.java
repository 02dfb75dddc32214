package unnamed;

/**
 * Stand-in for a pager's state as its fling lambda (SwitchFunction2 kind 27) reads it: the page
 * size (getScale), the current page, the valid page range (clampIndex) and pager.setPage.
 */
public final class PagerHost {
    /** The pager moved to a page. */
    public static final class Pager {
        public final ObservableState page = new ObservableState(0);

        public void setPage(int index) {
            page.setValue(index);
        }
    }

    public final Pager pager = new Pager();
    public final int pageCount;
    public int pageSize;

    public PagerHost(int pageCount, int pageSize) {
        this.pageCount = pageCount;
        this.pageSize = pageSize;
    }

    public int getScale() {
        return pageSize;
    }

    public int getCurrent() {
        return ((Number) pager.page.getValue()).intValue();
    }

    public int clampIndex(int index) {
        return Math.max(0, Math.min(index, pageCount - 1));
    }

    // What the pager's snapping reads (ComposeContentLambda kind 7): the axis, the gap between
    // pages, the density and how far the pages are scrolled from the current page (px, positive
    // towards the next page) and the last scroll step's sign.
    public ScrollOrientation orientation = ScrollOrientation.Horizontal;
    public int pageSpacing;
    public nz0 n = new PlatformDensity(1.0f, 1.0f);
    public float scrollOffset;
    public float lastScrollDelta;

    /** The layout of the pages: m().b the page size, m().e the axis. */
    public final class LayoutInfo {
        public final int b = pageSize;
        public final ScrollOrientation e = orientation;
    }

    public LayoutInfo m() {
        return new LayoutInfo();
    }

    /** The page size plus the gap to the next page, px. */
    public int o() {
        return pageSize + pageSpacing;
    }

    /** Scrolls the pages by delta px (positive towards the next page), remembering its sign. */
    public void scrollBy(float delta) {
        lastScrollDelta = delta;
        scrollOffset += delta;
    }
}

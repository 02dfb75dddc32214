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

    /** The page count, when it was given as a function (read on each use instead of pageCount). */
    private nr1 pageCountSource;

    /**
     * A pager state as rememberPagerState makes it: the first page, how far (a fraction of a page)
     * it is scrolled from it, and the function giving the page count.
     */
    public PagerHost(int currentPage, float currentPageOffsetFraction, nr1 pageCount) {
        this(0, 0);
        this.pageCountSource = pageCount;
        pager.setPage(currentPage);
        scrollOffset = currentPageOffsetFraction * pageSize;
    }

    public int getScale() {
        return pageSize;
    }

    public int getCurrent() {
        return ((Number) pager.page.getValue()).intValue();
    }

    public int clampIndex(int index) {
        int count = pageCountSource != null ? ((Number) pageCountSource.invoke()).intValue() : pageCount;
        return Math.max(0, Math.min(index, count - 1));
    }

    // What the pager's snapping reads (ComposeContentLambda kind 7): the axis, the gap between
    // pages, the density and how far the pages are scrolled from the current page (px, positive
    // towards the next page) and the last scroll step's sign.
    public ScrollOrientation orientation = ScrollOrientation.Horizontal;
    public int pageSpacing;
    public nz0 n = new Scale(1.0f, 1.0f);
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

    /** canScrollBackward: there is a page before the current one. */
    public boolean canStepBackward() {
        return getCurrent() > 0;
    }

    /** canScrollForward: there is a page after the current one. */
    public boolean canStepForward() {
        return getCurrent() < clampIndex(Integer.MAX_VALUE);
    }

    /** animateScrollToPage, without the animation: the page (kept in range) becomes current, unscrolled. */
    public void stepTo(int index) {
        scrollOffset = 0.0f;
        pager.setPage(clampIndex(index));
    }

    // What PagerState.requestScrollToPage reads and does (the pager fling's settle, FloatSettler).

    /** isScrollInProgress: test() tells whether a scroll (PagerSettle.kt's scroll) runs on the pager. */
    public final ScrollTracker guard = new ScrollTracker();
    /** The pager's layout scope owner (what its coroutines run in), once the pager has been shown. */
    public final ObservableState scopeHost = new ObservableState(null);

    /** currentPageOffsetFraction: how far the pages are scrolled from the current page, in pages. */
    public float offset() {
        int size = o();
        return size == 0 ? 0.0f : scrollOffset / size;
    }

    /** currentPage. */
    public int currentIndex() {
        return getCurrent();
    }

    /** requestPositionAndForgetLastKnownKey: the page (kept in range) becomes current, scrolled by the fraction. */
    public void updatePosition(int page, float offsetFraction, boolean forceRemeasure) {
        pager.setPage(clampIndex(page));
        scrollOffset = offsetFraction * o();
    }

    /** stopScroll: cancels the scrolls running on the pager. */
    public void stopScroll() {
        guard.cancelAll();
    }

    /** The scrolls running on a pager (their jobs). */
    public static final class ScrollTracker {
        private final java.util.Set<kotlinx.coroutines.Job> running = java.util.concurrent.ConcurrentHashMap.newKeySet();

        public boolean test() {
            return !running.isEmpty();
        }

        public void begin(kotlinx.coroutines.Job job) {
            running.add(job);
        }

        public void end(kotlinx.coroutines.Job job) {
            running.remove(job);
        }

        public void cancelAll() {
            for (kotlinx.coroutines.Job job : running) {
                job.cancel(null);
            }
        }
    }
}

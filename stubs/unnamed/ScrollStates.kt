// Stand-ins for the Compose foundation scroll types the lazy list and pager semantics use
// (TimedActionCoroutine): ScrollActionScope is ScrollScope (the receiver of a scroll), PagedScrollState
// the part of PagerState that scrollToPage runs (wait for the layout, clamp the page, snap to it),
// IndexedScrollOwner the lazy layout's semantics state whose scroller jumps to an item index.
package unnamed

interface ScrollActionScope

interface PagedScrollState {
    /** Suspends until the pager has been laid out once (awaitScrollDependencies). */
    suspend fun awaitReady()

    /** The page index clamped into the pager's range (coerceInPageRange). */
    fun resolveIndex(index: Int): Int

    /** Moves to page index at offsetFraction of a page (snapToItem). */
    fun jumpTo(index: Int, offsetFraction: Float, forceRemeasure: Boolean)
}

fun interface IndexedScroller {
    suspend fun scrollToIndex(index: Int)
}

interface IndexedScrollOwner {
    val scroller: IndexedScroller
}

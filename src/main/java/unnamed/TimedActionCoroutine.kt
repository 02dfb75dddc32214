/*
 * Both helpers move to an index; the paged one first awaits readiness, then resolves the index.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.scrollOwnerTo(owner: IndexedScrollOwner, index: Int) {
    owner.scroller.scrollToIndex(index)
}

private suspend fun ScrollActionScope.jumpToIndex(state: PagedScrollState, index: Int) {
    state.awaitReady()
    state.jumpTo(state.resolveIndex(index), 0.0f, true)
}

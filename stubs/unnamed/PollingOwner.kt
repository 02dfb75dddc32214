// Stand-in for Compose foundation's ScrollableNode as its semantics see it (part of the Compose
// stand-in): the node's coroutine scope, in which its accessibility scrollBy runs, and its
// ScrollingLogic (offsetTarget), which does the scroll.
package unnamed

import kotlinx.coroutines.CoroutineScope

class PollingOwner(
    val scope: CoroutineScope,
    @JvmField val offsetTarget: ScrollHandler,
)

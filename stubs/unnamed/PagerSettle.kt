// Stands in for the pieces of Compose foundation's pager fling (PagerWrapperFlingBehavior,
// PagerState) that its decompiled wrapper (FloatSettler) uses, over the pager state stand-in
// (PagerHost): the FlingBehavior it is, the stopScroll launch of requestScrollToPage, the debug
// note when no correction is needed, and the scroll that isScrollInProgress tracks.
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/** FlingBehavior.performFling under the name the pager's wrapper uses: the velocity left after the fling. */
interface SettleTarget {
    suspend fun settleValue(animation: FloatAnimation, f: Float): Float
}

/** requestScrollToPage's launched block: stops the scrolls running on the pager. */
class SettleLaunchBlock(
    private val state: PagerHost,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.stopScroll()
    }
}

/** Whether the pager's debug notes are logged (PagerDebugConfig). */
object PagerDebug {
    @JvmField var enabled: Boolean = false
}

/** The pager's debug note that a fling ended where no snapping correction is needed. */
fun noteOffset(offset: Float) {
    if (PagerDebug.enabled) Log.d("Pager", "Not correcting snapping, currentPageOffsetFraction=$offset")
}

/** ScrollableState.scroll on the pager: [block] scrolls it through a ScrollScope while isScrollInProgress holds. */
suspend fun PagerHost.scroll(block: suspend FloatAnimation.() -> Unit) {
    val job = coroutineContext.job
    guard.begin(job)
    try {
        block(FloatAnimation { delta -> scrollBy(delta); delta })
    } finally {
        guard.end(job)
    }
}

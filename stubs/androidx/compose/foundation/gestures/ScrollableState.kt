// Stand-in for Compose foundation's ScrollableState: something that consumes scroll deltas
// (dispatchRawDelta gives back the part it used) and says whether a scroll is running.
package androidx.compose.foundation.gestures

interface ScrollableState {
    val isScrollInProgress: Boolean

    fun dispatchRawDelta(delta: Float): Float
}

/*
 * When enabled, this connection passes the scroll delta and fling velocity that the child left
 * over to the monitor's scrollable state, and it takes no part when disabled.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class DelayController(
    val monitor: ScrollHandler,
    var enabled: Boolean,
) : NestedScrollConnection {
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (!enabled) {
            return Velocity.Zero
        }
        // If a fling is already running, no new one starts and all of the available velocity is
        // returned.
        val flingConsumed = if (!monitor.isFlinging) monitor.fling(available) else Velocity.Zero
        return available - flingConsumed
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (!enabled || monitor.scrollableState.isScrollInProgress) {
            return Offset.Zero
        }
        return monitor.toOffset(
            monitor.reverseIfNeeded(
                monitor.scrollableState.dispatchRawDelta(monitor.reverseIfNeeded(monitor.toFloat(available)))
            )
        )
    }
}

// Stand-in for Compose foundation's ScrollingLogic (the scrollable node's logic DelayController,
// the ScrollableNestedScrollConnection, hands on to): maps an Offset to the scroll axis and back,
// reverses deltas when the layout is reversed, and runs a fling through flingBehavior while
// isFlinging is set. fling gives back the velocity that was left over.
package unnamed

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity

class ScrollHandler(
    val scrollableState: ScrollableState,
    val vertical: Boolean,
    val reverseDirection: Boolean,
    /** Flings with the velocity on the scroll axis; returns the velocity left when it stops. */
    private val flingBehavior: suspend (Float) -> Float,
    /** The nested-scroll dispatcher a drag-stop fling offers its velocity to, before and after. */
    val f: NestedScrollDispatcher = NestedScrollDispatcher(),
) {
    @Volatile
    var isFlinging: Boolean = false
        private set

    fun toFloat(offset: Offset): Float = if (vertical) offset.y else offset.x

    fun toOffset(delta: Float): Offset = if (vertical) Offset(0f, delta) else Offset(delta, 0f)

    fun toFloat(velocity: Velocity): Float = if (vertical) velocity.y else velocity.x

    fun toVelocity(value: Float): Velocity = if (vertical) Velocity(0f, value) else Velocity(value, 0f)

    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value

    /** reverseIfNeeded under the name ActionLambda kind 7 calls. */
    fun j(value: Float): Float = reverseIfNeeded(value)

    /** The axis part of a packed Offset (toFloat), under the name ActionLambda kind 7 calls. */
    fun f(packed: Long): Float = Float.fromBits((if (vertical) packed else packed ushr 32).toInt())

    /**
     * semanticsScrollBy (an accessibility scroll of the node): scrolls by the part on the scroll
     * axis of the Offset packed in [packed]; the stand-in scrolls at once instead of animating.
     */
    suspend fun submitOffset(packed: Long) {
        scrollableState.dispatchRawDelta(reverseIfNeeded(toFloat(Offset(packed))))
    }

    suspend fun fling(available: Velocity): Velocity {
        isFlinging = true
        try {
            val left = flingBehavior(reverseIfNeeded(toFloat(available)))
            return toVelocity(reverseIfNeeded(left))
        } finally {
            isFlinging = false
        }
    }

    /** fling on a packed Velocity (the drag-stop caller's form): gives back the velocity left. */
    suspend fun a(available: Long): Velocity = fling(Velocity(available))
}

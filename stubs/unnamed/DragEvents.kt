// Stand-in for Compose foundation's draggable events (part of the Compose stand-in): what a
// draggable node's pointer input sends to its drag loop (DragEvent: started at a point, moved by a
// delta, stopped with a velocity, or cancelled), and the Velocity arithmetic the drag-stop fling
// uses (VelocityMath). Positions and deltas are packed Offsets (x in the high 32 bits).
package unnamed

import androidx.compose.ui.unit.Velocity

sealed class DragEvent

/** A drag started at [startPoint] (a packed Offset). */
class DragStarted(@JvmField val startPoint: Long) : DragEvent()

/** The pointer moved by [delta] (a packed Offset). */
class DragDelta(@JvmField val delta: Long) : DragEvent()

/** The drag ended with the pointer moving at [velocity]. */
class DragStopped(val velocity: Velocity) : DragEvent()

/** The drag was cancelled. */
object DragCancelled : DragEvent()

/** Velocity arithmetic under the name the drag-stop block uses. */
object VelocityMath {
    /** [velocity] scaled by [factor] on both axes. */
    @JvmStatic
    fun times(factor: Float, velocity: Velocity): Velocity = Velocity(velocity.x * factor, velocity.y * factor)

    @JvmStatic
    fun x(velocity: Velocity): Float = velocity.x

    @JvmStatic
    fun y(velocity: Velocity): Float = velocity.y
}

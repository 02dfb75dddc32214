// Names of Compose foundation's mouse-wheel scrolling logic (part of the Compose stand-in) as
// RouteSyncTask reads them: the runner's velocity tracker pair (a MultiHolder of kind 0 holds two
// FloatSink = VelocityTracker1D: x, y), a pointer change's batched history and uptime, packing two
// floats (packFloats) and the packed Velocity.
package unnamed

import androidx.compose.ui.unit.Velocity

typealias PackedVelocity = Velocity

val MultiHolder.xTracker: FloatSink get() = primary as FloatSink
val MultiHolder.yTracker: FloatSink get() = secondary as FloatSink

/** PointerInputChange.historical under the name RouteSyncTask calls. */
fun PointerInputChange.history(): List<HistoricalPointerChange> = historical

val PointerInputChange.uptime: Long get() = uptimeMillis
val HistoricalPointerChange.uptime: Long get() = uptimeMillis

object FloatPairs {
    /** packFloats: a in the high 32 bits, b in the low 32 bits, as float bits. */
    @JvmStatic
    fun pack(a: Float, b: Float): Long =
        (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)
}

/** The logic's onScrollStopped: called with the fling velocity once the wheel scrolling ends. */
typealias RunnerOptions = suspend (Velocity) -> Unit

/** The logic's density (Compose Density = ContentProvider). */
typealias RunnerEnvironment = ContentProvider

/** receivingMouseWheelEventsJob: the job draining the wheel deltas, when one runs. */
typealias UpdateListener = kotlinx.coroutines.Job

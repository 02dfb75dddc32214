// Names a scrollable's drag-stop fling (DurationUpdateTask.kt; Compose foundation's
// ScrollingLogic.onDragStopped) calls Compose pieces by (part of the Compose stand-in): ad4 is the
// ScrollingLogic (ScrollHandler), xc5 the Velocity, read as its packed long (a) and subtracted
// packed (d).
package unnamed

import androidx.compose.ui.unit.Velocity

typealias ad4 = ScrollHandler

typealias xc5 = Velocity

/** The packed x/y of a Velocity. */
val Velocity.a: Long get() = packedValue

/** Velocity minus on packed values: [first] - [second], packed. */
fun Velocity.Companion.d(first: Long, second: Long): Long = (Velocity(first) - Velocity(second)).packedValue

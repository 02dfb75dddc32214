// Stand-ins for Compose UI's nested scroll connection and source (androidx.compose.ui.input.nestedscroll):
// a connection is offered a child's scroll and fling before (pre) and after (post) the child
// used it, and gives back what it consumed; by default nothing.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

interface NestedScrollConnection {
    fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero

    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity.Zero
}

/** Where a scroll delta comes from: the user's input (a drag) or a side effect (a fling). */
@JvmInline
value class NestedScrollSource(val value: Int) {
    companion object {
        val UserInput = NestedScrollSource(1)
        val SideEffect = NestedScrollSource(2)
        val Drag = UserInput
        val Fling = SideEffect
    }
}

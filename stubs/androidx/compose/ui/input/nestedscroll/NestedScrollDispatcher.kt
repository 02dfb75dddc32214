package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.unit.Velocity

/**
 * Stand-in for Compose UI's NestedScrollDispatcher (part of the Compose stand-in): hands a fling
 * of a nested scroll child (AndroidViewHolder's) to the parent connection it is attached to.
 * Velocities are Compose Velocity values, two floats packed in a long. Without a parent nothing
 * is consumed. b/a are pre- and post-fling in the form a scrollable's drag-stop fling calls them.
 */
class NestedScrollDispatcher {
    /** The parent's pre-fling: takes the available velocity, gives back what it consumed. */
    @JvmField
    var parent: (suspend (Long) -> Long)? = null

    /** Offers [available] to the parent before the child flings; gives back what the parent consumed. */
    suspend fun preFling(available: Long): Long = parent?.invoke(available) ?: 0L

    /** The parent's post-fling: takes what the child consumed and what is left, gives back what it consumed. */
    @JvmField
    var postParent: (suspend (Long, Long) -> Long)? = null

    /** Offers the velocity left after the child's fling to the parent; gives back what the parent consumed. */
    suspend fun postFling(consumed: Long, available: Long): Long = postParent?.invoke(consumed, available) ?: 0L

    /** preFling, the consumed velocity boxed. */
    suspend fun b(available: Long): Velocity = Velocity(preFling(available))

    /** postFling, the consumed velocity boxed. */
    suspend fun a(consumed: Long, available: Long): Velocity = Velocity(postFling(consumed, available))
}

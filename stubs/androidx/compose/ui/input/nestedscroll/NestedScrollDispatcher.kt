package androidx.compose.ui.input.nestedscroll

/**
 * Stand-in for Compose UI's NestedScrollDispatcher (part of the Compose stand-in): hands a fling
 * of a nested scroll child (AndroidViewHolder's) to the parent connection it is attached to.
 * Velocities are Compose Velocity values, two floats packed in a long. Without a parent nothing
 * is consumed.
 */
class NestedScrollDispatcher {
    /** The parent's pre-fling: takes the available velocity, gives back what it consumed. */
    @JvmField
    var parent: (suspend (Long) -> Long)? = null

    /** Offers [available] to the parent before the child flings; gives back what the parent consumed. */
    suspend fun preFling(available: Long): Long = parent?.invoke(available) ?: 0L
}

// Part of the Compose stand-in: an anchored value as ValueChangeCoroutine's update reads it
// (nothing in the program makes one): its current and target values (AnchorKeys) as states, the
// spec it animates with (null: it does not animate), the dispatcher it moves on, and its
// settle/moveTo steps.
package unnamed

import kotlin.coroutines.CoroutineContext

interface AnchorValue {
    val currentValueState: ObservableState
    val targetValueState: ObservableState
    val animationSpec: Any?
    val mainDispatcher: CoroutineContext

    /** Settles at [offset] on [value] without animating. */
    fun settle(offset: Float, value: Any?)

    /** Animates to [target] with [spec]. */
    suspend fun moveTo(target: AnchorKey, spec: Any)
}

/** One of the values an AnchorValue can rest at. */
interface AnchorKey

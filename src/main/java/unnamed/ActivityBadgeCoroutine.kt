/*
 * Adapts a coroutine body to the (scope, continuation) function shape so the screen can launch it,
 * then collects one state stream into an ActivityStateCollector tied to the activity. The variant
 * byte picks the stream: 0 for the lifecycle tracker's state, 1 for the device monitor's state
 * holder, and any other value for the events of the FlowHolder in lazyFlowHolder. The collector
 * gets a different code for each stream (1, 3 or 4).
 */
package unnamed

import com.oblarel.badge.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ActivityBadgeCoroutine(
    val variant: Byte,
    val activity: MainActivity
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The form the screen launches: (activity, completion, variant). */
    constructor(activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, variant: Byte) : this(variant, activity)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { run() }
        // Starts run without a dispatcher hop. The result is either COROUTINE_SUSPENDED or the
        // finished value, which is what a suspend body called through Function2 has to return.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun run() {
        when (variant) {
            // When the tracker or its state is null, nothing is collected and run returns at once.
            0.toByte() -> activity.badgeApp.lifecycleTracker?.let { processing ->
                val holder = processing.state
                if (holder != null) {
                    holder.collect(ActivityStateCollector(activity, 1))
                }
            }
            1.toByte() -> activity.badgeApp.deviceMonitor?.let { session ->
                val holder = session.stateHolder
                if (holder != null) {
                    holder.collect(ActivityStateCollector(activity, 3))
                }
            }
            else -> {
                // The cast throws ClassCastException if lazyFlowHolder's value is not a
                // FlowHolder.
                val state = (activity.lazyFlowHolder.value as FlowHolder).events
                state.collect(ActivityStateCollector(activity, 4))
            }
        }
    }
}

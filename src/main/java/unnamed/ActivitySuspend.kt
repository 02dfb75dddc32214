package unnamed

import com.oblarel.badge.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Body of two coroutines that collect flows for [activity]; [dispatcher] selects which one runs.
 */
suspend fun ActivitySuspend(
    dispatcher: Byte,
    sc: SyncController,
    activity: MainActivity,
) {
    // Any dispatcher other than 0 collects preferences, and that collector is tagged 2, not 1.
    when (dispatcher) {
        0.toByte() -> {
            (sc as AppRepository).deviceLink.state.collect(ActivityStateCollector(activity, 0))
            // collect never completes normally
            Failures.unreachable()
        }

        else -> {
            (sc as AppRepository).presenceMonitor.state.collect(ActivityStateCollector(activity, 2))
            // collect never completes normally
            Failures.unreachable()
        }
    }
}

/**
 * The coroutine the device screen launches for [ActivitySuspend]: (repository, activity,
 * completion, dispatcher), as its callers build it.
 */
class ActivitySuspend(
    private val sc: SyncController,
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val dispatcher: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { ActivitySuspend(dispatcher, sc, activity) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

package unnamed

import com.oblarel.badge.MainActivity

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
            sc.session.events.source.collect(ActivityCollector(activity, 0))
            // collect never completes normally
            Failures.unreachable()
        }

        else -> {
            (sc.preferences.flow as StateStream).source.collect(ActivityCollector(activity, 2))
            // collect never completes normally
            Failures.unreachable()
        }
    }
}

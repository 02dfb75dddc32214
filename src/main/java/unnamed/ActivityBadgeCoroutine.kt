package unnamed

import com.oblarel.badge.MainActivity

class ActivityBadgeCoroutine(
    val variant: Byte,
    val activity: MainActivity
) {
    suspend fun run() {
        // Variants 0 and 1 return at once when their source or state holder is null. Any other
        // value collects the activity's events.
        when (variant) {
            0.toByte() -> activity.badgeApp.processing?.let { processing ->
                val holder = processing.processingState
                if (holder != null) {
                    holder.flow.collect(ActivityStateCollector(activity, 1))
                }
            }
            1.toByte() -> activity.badgeApp.session?.let { session ->
                val holder = session.sessionState
                if (holder != null) {
                    holder.flow.collect(ActivityStateCollector(activity, 3))
                }
            }
            else -> {
                val state = activity.lazyFlowHolder.value.events
                state.collect(ActivityStateCollector(activity, 4))
            }
        }
    }
}

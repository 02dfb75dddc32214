package unnamed

import com.oblarel.badge.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects one source the device screen (MainActivity) shows, on the screen's main scope; [tag]
 * names the source: 0 the device link's sync details (kept as the screen's syncInfo), 1 the
 * camera entry state, 2 the background presence state, 3 the standby service state, 4 the pairing
 * flow's in-flight flag. Each value refreshes the screen, which reads the sources again.
 */
class ActivityStateCollector(
    private val activity: MainActivity,
    private val tag: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (tag == 0 && value is SyncInformation) {
            activity.syncInfo = value
        }
        if (activity.isDestroyed) return
        activity.refreshUi()
        if (tag == 4 && value == false) {
            // The pairing request answered: a binding or a scan that waited for it goes on.
            activity.maybeStartBinding()
            activity.maybeScan()
        }
    }
}

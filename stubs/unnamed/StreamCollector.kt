// Stand-in for collecting a snapshot flow into a state holder (SuspendLambdaTask kind 6):
// every value of the stream becomes the holder's current value.
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** A stream of values (a Flow; cast to DataFlow to collect it). */
interface EventStream

/** Holds the latest bounds (or any value) a stream delivered; [state] lets readers observe it. */
class Bounds {
    @JvmField val state = MutableStateFlow<Any?>(null)
    var value: Any?
        get() = state.value
        set(v) { state.value = v }
}

/** Kind 9: stores each collected value in [destination]. */
class StreamCollector(@JvmField val destination: Bounds, @JvmField val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        destination.value = value
    }
}

// Stand-in for forwarding a channel's values for as long as the caller runs (SuspendLambdaTask
// kind 26: never ends normally).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class SourceChannel {
    @JvmField val channel = Channel<Any?>(Channel.UNLIMITED)
    @Volatile @JvmField var last: Any? = null
}

object ChannelOps {
    /** Receives from [source] until cancelled; each value goes to [target] when it collects values, and is kept as [SourceChannel.last]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun forward(source: SourceChannel, target: Any?, continuation: Continuation<*>): Any? = callSuspending(continuation) {
        for (value in source.channel) {
            source.last = value
            (target as? FlowCollector<Any?>)?.emit(value)
        }
        awaitCancellation()
    }
}

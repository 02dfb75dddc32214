// kotlinx Channel members whose JVM names Java cannot spell (value-class results give them mangled
// names): tryReceive, trySend and receiveCatching for Java callers (part of the Kotlin/coroutines
// runtime layer). Each result is the ChannelResult boxed; receiveCatching takes the caller's
// continuation and returns the boxed result or COROUTINE_SUSPENDED (then resumes it with the result).
@file:JvmName("ChannelCalls")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

/** channel.tryReceive(): the element, or a failed/closed result, without suspending. */
fun tryReceive(channel: Channel<Any?>): Any? = channel.tryReceive()

/** channel.trySend(element): success, or a failed/closed result, without suspending. */
fun trySend(channel: Channel<Any?>, element: Any?): Any? = channel.trySend(element)

/** channel.receiveCatching(), suspending on [continuation] until an element or the close comes. */
fun receiveCatching(channel: Channel<Any?>, continuation: Continuation<Any?>): Any? {
    val block: suspend () -> Any? = { channel.receiveCatching() }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

// Stand-in for a kotlinx FlowCollector (Compose's MutableInteractionSource.emit among them) as the
// decompiled suspend lambdas call it, with the continuation passed by hand: send is emit
// (DelayedEmitter, SuspendLambdaTask kind 16); it returns COROUTINE_SUSPENDED when emit suspends.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

fun interface ValueSink : FlowCollector<Any?> {
    fun send(value: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Unit = { emit(value) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

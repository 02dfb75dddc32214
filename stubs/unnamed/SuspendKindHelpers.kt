// Helpers of the stand-ins below: call a suspend block with an explicit continuation (the
// decompiled call form `x.op(args, continuation)` that returns COROUTINE_SUSPENDED or the result).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
internal fun callSuspending(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

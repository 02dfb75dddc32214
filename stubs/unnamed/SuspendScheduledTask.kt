// A suspend block given to kotlinx launch as a plain Function2 (receiver, continuation): run() is the
// body; invoke starts it with the launch's continuation (kotlinx wraps a Function2 that is not a
// SuspendLambda this way too).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

interface SuspendScheduledTask : Function2<Any?, Continuation<Any?>, Any?> {
    suspend fun run()

    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

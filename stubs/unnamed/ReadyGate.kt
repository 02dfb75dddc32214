// Stand-in for a gate that work waits on until it opens (SuspendLambdaTask kinds 21 and 22: run a
// handler once the gate is ready; just wait for the gate).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class ReadyGate {
    @JvmField val ready = CompletableDeferred<Unit>()

    fun open() {
        ready.complete(Unit)
    }

    fun isReady(): Boolean = ready.isCompleted

    fun awaitReady(continuation: Continuation<*>): Any? = callSuspending(continuation) { ready.await() }
}

/** How a gated run was asked for (not kept by the run). */
enum class GateOption { Wait, Immediate }

/** The work of a gated run, in the run's scope. */
fun interface GateHandler {
    suspend fun handle(scope: CoroutineScope, gate: ReadyGate): Any?
}

/** The coroutineScope block of a gated run: waits for [gate], then runs [handler]. */
class GateRun(
    @JvmField val handler: GateHandler,
    @JvmField val gate: ReadyGate,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = callSuspending(continuation) {
        gate.ready.await()
        handler.handle(scope, gate)
    }
}

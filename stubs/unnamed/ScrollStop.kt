// Stand-ins for the scrollable state CoroutineTask2 kind 0 stops (its library can't be told from
// the calls; part of the Compose stand-in): the state (z35), MutatePriority under its obfuscated
// name (xc3), the block that puts the state back (wv) and the cleanup that runs it (ScrollStop.n).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias xc3 = MutationPriority

/**
 * A scrollable state as kind 0 uses it: c(priority) stops its scroll under that priority (compiled
 * call form: COROUTINE_SUSPENDED or the result), b() whether it is away from its resting place,
 * d() puts it back there.
 */
interface z35 {
    fun c(priority: MutationPriority, continuation: Continuation<Any?>): Any?

    fun b(): Boolean

    fun d(continuation: Continuation<Any?>): Any?
}

/** The block (kind 1) that puts a stopped scrollable back at its resting place. */
class wv(private val scrollable: z35, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Byte) : pr1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? = scrollable.d(continuation as Continuation<Any?>)
}

object ScrollStop {
    /**
     * The cleanup after a stop: runs [block] and then lowers the flag the stop raised
     * ([flag] back to null), whether the block ends or fails.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(flag: np4, block: pr1, continuation: Continuation<Any?>): Any? =
        (suspend {
            try {
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(it) }
            } finally {
                flag.value = null
            }
        }).startCoroutineUninterceptedOrReturn(continuation)
}

/*
 * Runs one of two calls on the host's compose view, chosen by the variant byte (0 or any other
 * value), and wraps it as a two-argument suspend function that a caller passing a continuation can
 * start directly.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class ViewFrameTask(
    private val variant: Byte,
    private val host: ViewHost,
) : SuspendFunction2 {

    /** The form ContentLambda3 builds for LaunchedEffect: (host, completion, variant). */
    constructor(host: ViewHost, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, variant: Byte) : this(variant, host)

    suspend fun run() = when (variant.toInt()) {
        0 -> host.composeView.v0.l()
        else -> host.composeView.w0.a()
    }

    /** LaunchedEffect's block: (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        val block: suspend () -> Any? = { run() }
        // The second argument serves as the continuation; the call returns either the block's
        // finished result or the suspension marker if it suspends.
        return block.startCoroutineUninterceptedOrReturn(second as Continuation<Any?>)
    }
}

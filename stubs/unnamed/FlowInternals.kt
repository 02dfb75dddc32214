// Stands in for kotlinx-coroutines internals under the names decompiled flow code calls them
// (part of the Kotlin/coroutines runtime layer): the scoped coroutine of coroutineScope-like
// operators (ScopeCoroutine), starting a block undispatched in it (startUndispatchedOrReturn) and
// an undispatched hop into another context with its thread context elements (ChannelFlow's
// withContextUndispatched). Each hands on to the served kotlinx-coroutines implementation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn

/**
 * ScopeCoroutine(context, uCont) with its arguments in the order decompiled callers pass them:
 * a child scope of the caller's job that resumes [continuation] once the block and every child
 * launched in it are done.
 */
open class ScopedCoroutine<T>(continuation: Continuation<T>, context: CoroutineContext) :
    ScopeCoroutine<T>(context, continuation)

/** startUndispatchedOrReturn: runs block in the caller's thread up to its first suspension. */
object ScopeStarter {
    /** The block's result, or COROUTINE_SUSPENDED while it or its children still run. */
    @JvmStatic
    fun <T, R> startOrReturn(scope: ScopedCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? =
        scope.startUndispatchedOrReturn(receiver, block)
}

/**
 * ChannelFlow's withContextUndispatched: runs block(value) in [newContext] without dispatching,
 * with the context's thread context elements ([countOrElement], from threadContextElements)
 * installed around the call, as an undispatched flow collector emits into another context.
 */
suspend fun <T, V> withContextUndispatched(
    newContext: CoroutineContext,
    value: V,
    countOrElement: Any?,
    block: suspend (V) -> T,
): T = kotlinx.coroutines.flow.internal.withContextUndispatched(
    newContext, value, countOrElement ?: kotlinx.coroutines.internal.threadContextElements(newContext), block
)


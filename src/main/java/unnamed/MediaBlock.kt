@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine bodies launched by Compose nodes and a sheet, told apart by kind (one class for
 * several call sites; owner is what the body works on):
 * - 7: the debug indication's node (FadeOverlayNode), launched when it attaches: collects its
 *   interaction source for as long as the node lives, counting presses, hovers and focuses in
 *   three counters (ScopedCollector kind 2 sets the node's flags from them and redraws it);
 * - 20: the modal bottom sheet's dismiss towards its partially expanded state (DispatchTask):
 *   brings the predictive-back progress (an Animatable) back to 0; the stand-in's Animatable
 *   goes to its target at once.
 * Other kinds are not written yet (their callers are still pending): they fail loudly.
 */
class MediaBlock(
    val owner: Any?,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /** Set just before the body runs, so a second invokeSuspend is its result coming back. */
    private var started = false

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        MediaBlock(owner, completion as Continuation<Any?>, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as MediaBlock).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (started) return Unit
        started = true
        val body: suspend () -> Unit = { run() }
        val outcome = body.startCoroutineUninterceptedOrReturn(this)
        return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    private suspend fun run() {
        when (kind.toInt()) {
            7 -> {
                val node = owner as FadeOverlayNode
                // Presses, hovers and focuses, in the order ScopedCollector kind 2 reads them.
                node.state.collect(ScopedCollector(CountHolder(), CountHolder(), CountHolder(), node, 2))
            }
            20 -> (owner as Animator2).snapTo(0f)
            else -> error("MediaBlock kind $kind is not written yet")
        }
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The scrollable node's accessibility scrollBy(x, y), launched in the node's scope: sends the
 * offset to the node's scrolling logic.
 */
class CoordinateSender(
    val owner: PollingOwner,
    val x: Float,
    val y: Float,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    val offsetTarget: ScrollHandler get() = owner.offsetTarget

    /** Set just before the send runs, so a second invokeSuspend is its result coming back. */
    private var started = false

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CoordinateSender(owner, x, y, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as CoordinateSender).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (started) return Unit
        started = true
        val body: suspend () -> Unit = { sendCoordinates(x, y) }
        val outcome = body.startCoroutineUninterceptedOrReturn(this)
        return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }
}

private suspend fun CoordinateSender.sendCoordinates(x: Float, y: Float) {
    // x occupies the high 32 bits.
    val encoded = (x.toRawBits().toLong() shl 32) or
        (y.toRawBits().toLong() and 0xffff_ffffL)
    offsetTarget.submitOffset(encoded)
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CancellationException

/**
 * Shared coroutine block of the media screen; [kind] selects which body runs.
 * Kind 16 (ImageLoadState.startLoad): loads the gallery listing through the AssetCacheLoader
 * ([third]) for the screen's view model ([second]) while [first] (the item being shown) is
 * open. The listing becomes the model's result (resultFlow2); a failure sets its failed flag
 * (loadFailed), which startLoad clears before it tries again.
 */
class TaskLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /** Set just before the body runs, so a second invokeSuspend is the body's result coming back. */
    private var started = false

    /** The one-capture kinds (ResumableBlock's): 4 cleans up a ResourceOwner, 7 creates a ClassifierHolder's classifier. */
    constructor(first: Any?, completion: Continuation<Any?>?, kind: Int) : this(first, null, null, completion, kind.toByte())

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        TaskLambda(first, second, third, completion as Continuation<Any?>, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val value = result.getOrThrow()
        if (started) return value
        started = true
        val body: suspend () -> Any? = { run() }
        val outcome = body.startCoroutineUninterceptedOrReturn(this)
        return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else outcome
    }

    private suspend fun run(): Any? =
        when (kind.toInt()) {
            4 -> {
                (first as ResourceOwner).cleanup()
                Unit
            }
            7 -> (first as ClassifierHolder).create()
            16 -> {
                val model = second as ImageLoadState
                val loader = third as AssetCacheLoader
                try {
                    val listing = loader.load()
                    model.resultFlow2.setValue(listing)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    model.loadFailed.setValue(true)
                }
                Unit
            }

            else -> throw IllegalStateException("TaskLambda kind $kind has no body")
        }
}

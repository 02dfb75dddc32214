package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body of TaskRunnable's default kind, `scope.launch(start = UNDISPATCHED) { block() }`:
 * block is a `suspend () -> Unit` the caller hands over as a plain one-argument function (that is
 * its compiled form: it takes the continuation), so it is called with this coroutine's
 * continuation and may suspend.
 */
class LaunchedSuspendBlock(private val block: (Any?) -> Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block(continuation) }
    }
}

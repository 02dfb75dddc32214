// Stand-in for the body of AndroidX lifecycle's repeatOnLifecycle(state, block) (its
// coroutineScope block): on the main thread it runs block in a new coroutine each time the
// lifecycle reaches state, cancels it when the lifecycle falls below state again, and returns once
// the lifecycle is destroyed (at once when it already is). Runs of block never overlap (a mutex).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class RepeatOnLifecycleBlock(
    private val lifecycle: Lifecycle,
    private val state: LifecycleState,
    /** The repeated block: a suspend function of its CoroutineScope (called with scope, continuation). */
    private val block: SuspendFunction2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendFunction2 {

    /** Called as the coroutineScope block: first is the scope, second the continuation. */
    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = second as Continuation<Any?>
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun runBlock(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(scope, cont) }
    }

    private suspend fun run() = coroutineScope {
        withContext(MainDispatchers.main.immediate) {
            if (lifecycle.currentState == LifecycleState.DESTROYED) return@withContext
            val startEvent = upTo(state)
            val cancelEvent = downFrom(state)
            val mutex = Mutex()
            var launched: Job? = null
            var observer: EventObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    val o = EventObserver { _, event ->
                        if (event == startEvent) {
                            launched = this@coroutineScope.launch {
                                mutex.withLock { coroutineScope { runBlock(this) } }
                            }
                        } else if (event == cancelEvent) {
                            launched?.cancel()
                            launched = null
                        }
                        if (event == LifecycleEvent.ON_DESTROY && cont.isActive) cont.resume(Unit)
                    }
                    observer = o
                    lifecycle.addObserver(o)
                }
            } finally {
                launched?.cancel()
                observer?.let { lifecycle.removeObserver(it) }
            }
        }
    }

    private companion object {
        /** Lifecycle.Event.upTo: the event that brings a lifecycle up to state. */
        fun upTo(state: LifecycleState): LifecycleEvent? = when (state) {
            LifecycleState.CREATED -> LifecycleEvent.ON_CREATE
            LifecycleState.STARTED -> LifecycleEvent.ON_START
            LifecycleState.RESUMED -> LifecycleEvent.ON_RESUME
            else -> null
        }

        /** Lifecycle.Event.downFrom: the event that takes a lifecycle down from state. */
        fun downFrom(state: LifecycleState): LifecycleEvent? = when (state) {
            LifecycleState.CREATED -> LifecycleEvent.ON_DESTROY
            LifecycleState.STARTED -> LifecycleEvent.ON_STOP
            LifecycleState.RESUMED -> LifecycleEvent.ON_PAUSE
            else -> null
        }
    }
}

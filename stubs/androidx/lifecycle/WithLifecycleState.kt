// Stand-in for AndroidX Lifecycle's withResumed and LifecycleDestroyedException (lifecycle-runtime
// is not served), over the lifecycle stand-in (unnamed.Lifecycle): the block runs once the
// lifecycle is at least resumed, at once when it already is; a lifecycle that is destroyed first
// fails the wait.
package androidx.lifecycle

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.EventObserver
import unnamed.Lifecycle
import unnamed.LifecycleEvent
import unnamed.LifecycleState

class LifecycleDestroyedException : java.util.concurrent.CancellationException()

suspend fun <R> Lifecycle.withResumed(block: () -> R): R {
    if (currentState == LifecycleState.DESTROYED) throw LifecycleDestroyedException()
    if (currentState >= LifecycleState.RESUMED) return block()
    return suspendCancellableCoroutine { continuation ->
        val observer = object : EventObserver {
            override fun onStateChanged(owner: unnamed.LifecycleOwner, event: LifecycleEvent) {
                if (currentState >= LifecycleState.RESUMED) {
                    removeObserver(this)
                    continuation.resumeWith(runCatching(block))
                } else if (event == LifecycleEvent.ON_DESTROY) {
                    removeObserver(this)
                    continuation.resumeWithException(LifecycleDestroyedException())
                }
            }
        }
        addObserver(observer)
        continuation.invokeOnCancellation { removeObserver(observer) }
    }
}

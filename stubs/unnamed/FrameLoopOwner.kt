// Part of the Compose stand-in: what a frame loop (ScanFlowCoroutine kind 2) runs over, the gate
// that holds it, and the frame wait called from a suspend function without a clock at hand
// (withFrameNanos on the context's clock).
package unnamed

import kotlin.coroutines.coroutineContext

/** A loop's owner: the gate it waits on (null: never held) and the scope it invalidates each frame while one is set. */
interface FrameLoopOwner {
    val frameGate: FrameGate?
    val invalidation: Any?
}

/** The runtime's Latch as a frame loop waits on it: awaitOpen returns once the gate is open. */
interface FrameGate {
    suspend fun awaitOpen()
}

/** withFrameNanos(onFrame): waits for the next frame of the context's clock. */
suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = FrameClocks.of(coroutineContext).withFrameNanos(onFrame)

/** kotlinx's yield under the name ScanFlowCoroutine calls: lets other coroutines of the dispatcher run first. */
suspend fun awaitNextTurn() = kotlinx.coroutines.yield()

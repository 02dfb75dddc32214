/*
 * A coroutine frame whose seedValue picks one block to run against target, cast to the type that
 * block needs. The blocks collect a toggle source's counter flow, run a background check that
 * starts the QR scan camera or shows a toast and finishes the activity, run a frame loop that
 * invalidates a recompose scope, await a media session, run a release animation, or invoke a
 * pointer input handler. create copies the frame with the same seed. invokeSuspend starts the body
 * once through suspendCall and returns the resumed value on a later entry.
 */
package unnamed

import android.widget.Toast
import androidx.lifecycle.withResumed
import com.oblarel.badge.ui.device.DeviceQrScanActivity
import com.idixee.badge.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.withContext

// seedValue selects which suspend block runs against the captured target.
internal class ScanFlowCoroutine(
    val target: Any?,
    completion: Continuation<Any?>?,
    val seedValue: Byte,
) : SuspendLambda2(2, completion), SuspendFunction2 {
    @Suppress("UNCHECKED_CAST") override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> = createFrame(value, completion as kotlin.coroutines.Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>
    /**
     * Seeds outside 0 to 4 all produce a seed 5 frame.
     */
    fun createFrame(it: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        return when (seedValue.toInt()) {
            0 -> ScanFlowCoroutine(target, completion, 0)
            1 -> ScanFlowCoroutine(target, completion, 1)
            2 -> ScanFlowCoroutine(target, completion, 2)
            3 -> ScanFlowCoroutine(target, completion, 3)
            4 -> ScanFlowCoroutine(target, completion, 4)
            else -> {
                ScanFlowCoroutine(target, completion, 5)
            }
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val task = create(scope, completion as Continuation<*>) as ScanFlowCoroutine
        if (seedValue.toInt() == 2) {
            // This block never completes normally.
            task.invokeSuspend(Result.success<Any?>(Unit))
            return COROUTINE_SUSPENDED
        }
        return task.invokeSuspend(Result.success<Any?>(Unit))
    }

    // Set once the block has been started on this frame: its resume is the block's result.
    private var started = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A second entry is a resume: the result is returned as is, or its failure is thrown.
        if (started) return result.getOrThrow()
        started = true
        return suspendCall(this) { invokeBody(result.rawValue) }
    }
    suspend fun invokeBody(it: Any?): Any? {
        when (seedValue.toInt()) {
            0 -> {
                val ms = target as ToggleSource
                // Collection starts only after the readiness signal completes; conflate lets a
                // busy collector skip to the newest value.
                ms.readiness.signal.await()
                ms.counterHolder().scope.conflate().collect(ToggleCoroutine(ms, 1))
            }

            1 -> {
                val activity = target as DeviceQrScanActivity
                @Suppress("UNCHECKED_CAST")
                val granted = withContext(Dispatchers.IO, DeviceTaskLambda(activity, null, 1) as suspend CoroutineScope.() -> Boolean)
                activity.lifecycle.withResumed {
                    // A finishing or destroyed activity is left untouched.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        if (granted) {
                            DeviceQrScanActivity.startCamera(activity)
                        } else {
                            Toast.makeText(activity, R.string.device_qr_unavailable, Toast.LENGTH_SHORT).show()
                            activity.finish()
                        }
                    }
                }
            }

            2 -> {
                val owner = target as FrameLoopOwner
                // The loop waits for frameGate before starting and at the end of each pass; when
                // an invalidation is set, it waits for a frame tick and then invalidates that
                // scope.
                owner.frameGate?.awaitOpen()
                while (true) {
                    if (owner.invalidation != null) {
                        awaitFrame(FrameTick(17))
                        (owner.invalidation as RecomposeScope?)?.invalidate()
                    }
                    owner.frameGate?.awaitOpen()
                }
            }

            3 -> {
                // awaitSession is reached only after awaitNextTurn returns.
                awaitNextTurn()
                val m = target as MediaTransaction
                m.awaitSession()
            }

            4 -> {
                val v = target as ReleaseAnimator
                // reverse chooses which of the two animations runs.
                if (!v.reverse) {
                    v.animateRelease()
                } else {
                    v.animateReverse()
                }
            }

            else -> {
                val node = target as PointerInputNode
                // invoke runs with the node's handler as the receiver.
                with(node.handler) { node.invoke() }
            }
        }
        return Unit
    }
}

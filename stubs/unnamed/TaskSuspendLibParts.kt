// Stand-ins for the library pieces (kotlin, kotlinx-coroutines, Compose foundation/ui, Coil) that
// TaskSuspendLambda's library kinds name; part of the Compose and coroutine stand-ins.
package unnamed

import android.view.View
import androidx.compose.ui.unit.Velocity
import com.idixee.badge.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector

/** Kind 0's counted collection (a snapshot list): its count() is kotlin's Iterable.count(). */
typealias ItemCounter = Iterable<*>

/** Kind 12: Coil's RealImageLoader (execute's async block runs executeMain(request, EXECUTE = 1)). */
typealias Requester = ImageLoader

/** Kind 12: Coil's ImageRequest. */
typealias RequestKey = ImageRequestSpec

/** Kind 18: kotlinx UndispatchedContextCollector's downstream, a FlowCollector. */
typealias EmitTarget = FlowCollector<Any?>

/** Kind 17: the animation spec handed to Animatable.animateTo (the stand-in takes any spec). */
typealias AnimationSpecRef = Any

/** Kind 7: the mouse-wheel scrolling logic (SuspendRunner) whose userScroll block this is. */
typealias ScrollOwner = SuspendRunner

/** kotlin's internal mapCapacity (the LinkedHashMap capacity for an expected size). */
object MapSizing {
    @JvmStatic
    fun capacityFor(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}

/**
 * A no-capture suspend block (kotlinx/Compose's `{ awaitCancellation() }`): the keep-alive job kind 8
 * launches beside its await, and the block kind 19 runs in the composition runner's effect context.
 */
class KeepAliveBlock(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Nothing = { awaitCancellation() }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Nothing>)
    }
}

/** Kind 17: a holder of an Animatable (a sheet or indicator offset animated back to 0). */
interface AnimationHolder {
    val animatable: Any?
}

/** Kind 15: a draggable's stop: its velocity, reversed when the node's direction is reversed. */
interface FlingRequest {
    val reverse: Boolean
    val velocity: Velocity
}

/** Kind 15: the node whose scrolling logic flings. */
interface ScrollNode {
    val controller: FlingController
}

/** Compose ScrollingLogic's fling entry (onDragStopped): decompiled form with the continuation last. */
interface FlingController {
    fun dispatchFling(velocity: Velocity, isMouseWheel: Boolean, continuation: Continuation<Any?>): Any?
}

/** VelocityMath under the name kind 15 calls it. */
object VectorMath {
    @JvmStatic
    fun scale(factor: Float, velocity: Velocity): Velocity = VelocityMath.times(factor, velocity)
}

/** Kind 16: Compose DraggableNode's state: isDragging, the DraggableState and its interaction source. */
interface DragNode {
    val isDragging: MutableStateHolder
    val dragState: DraggableState
    val interactions: Any?
}

/**
 * Kind 16's drag: state.drag(priority) over [event]: a DragDelta moves the state by the delta's
 * x (a packed Offset, x in the high 32 bits); the other events move nothing.
 */
class DragBlock(
    private val priority: MutationPriority,
    private val state: DraggableState,
    private val event: DragEvent,
    private val interactions: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val e = event
        if (e is DragDelta) {
            state.dispatchRawDelta(Float.fromBits((e.delta ushr 32).toInt()))
        }
        return kotlin.Unit
    }
}

/** Kind 14: an owner whose event hub runs scope tasks on its dispatcher. */
interface NodeOwner {
    val eventHub: EventHub
}

/** The dispatcher an owner's tasks run on. */
interface EventHub {
    val dispatcher: CoroutineDispatcher
}

/** Kind 14's task: hands [scope] to the owner's hub on its dispatcher. */
class OwnerScopeTask(@JvmField val owner: NodeOwner, @JvmField val scope: CoroutineScope, @JvmField val kind: Byte) : Runnable {
    @Volatile @JvmField var done = false

    override fun run() {
        done = true
    }
}

/** Runs [task] on [dispatcher], then resumes [continuation] with Unit (kind 14's completion). */
object EventDispatcher {
    @JvmStatic
    fun dispatch(dispatcher: CoroutineDispatcher, task: Runnable, continuation: Continuation<Any?>) {
        val context = continuation.context
        dispatcher.dispatch(context, Runnable {
            try {
                task.run()
                continuation.resumeWith(Result.success(kotlin.Unit))
            } catch (e: Throwable) {
                continuation.resumeWith(Result.failure(e))
            }
        })
    }
}

/** Kind 19: Compose's Recomposer as the window's composition context: its effect context. */
interface CompositionRunner {
    val effectContext: CoroutineContext
}

/** View.compositionContext (the window composition context tag). */
object ViewCompositionLookup {
    @JvmStatic
    fun find(view: View): Any? = view.getTag(R.id.androidx_compose_ui_view_composition_context)
}

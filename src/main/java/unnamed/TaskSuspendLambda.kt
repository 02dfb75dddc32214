/*
 * Runs one of several small suspendable jobs selected by kind: timed visibility and prompt flags,
 * reading a stream to text, loading history, saving serialized badge styles, session recovery or
 * disconnect, flow collection, scrolling, flings, drags, animation, emitting a value and running a
 * composition's effect context. Each constructor stores its captured values in arg and input.
 * invoke calls createFrame to copy them into a fresh frame and starts it through invokeSuspendRaw.
 * Before any step that may suspend, resumed is set to true, so the later invokeSuspend call skips
 * the start code and only checks the result and finishes.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.textclassifier.TextClassifier
import android.widget.Toast
import com.idixee.badge.R
import java.io.Closeable
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers

/**
 * Suspend block whose work is chosen by [kind]. [arg] and [input] hold the captured values,
 * [resumed] records that the block has already suspended once.
 */
class TaskSuspendLambda : SuspendLambdaBase, TwoArgFunction {
    /**
     * Selects the branch in createFrame, invoke and invokeSuspendRaw; the route constructor sets
     * 10 and the two-holder constructor sets 11, the others take it as a parameter.
     */
    val kind: Byte
    /**
     * First captured value; for kinds 2, 8, 13, 14 and 18 createFrame fills it with the invoke
     * receiver, and kind 8 later overwrites it with the launched job so the job is still reachable
     * after a suspension.
     */
    var arg: Any? = null
    /**
     * Second captured value, fixed for the life of the frame; its expected type depends on kind
     * and is cast at use.
     */
    val input: Any?
    var resumed: Boolean = false

    /**
     * Kind 10: here resumed is caller-supplied input rather than a suspension marker; the block
     * runs onHome only when route is "home" and this flag is false.
     */
    constructor(route: String, resumed: Boolean, onHome: NoArgFunction, completion: Continuation2?) : super(2, completion) {
        kind = 10
        arg = route
        this.resumed = resumed
        input = onHome
    }

    /**
     * Used when only input is captured; arg stays null until createFrame fills it from the
     * receiver.
     */
    constructor(target: Any?, completion: Continuation2?, kind: Byte) : super(2, completion) {
        this.kind = kind
        input = target
    }

    constructor(first: Any?, second: Any?, completion: Continuation2?, kind: Byte) : super(2, completion) {
        this.kind = kind
        arg = first
        input = second
    }

    /**
     * Kind 11: shown is stored in input and pending in arg, the reverse of the parameter order.
     */
    constructor(shown: MutableStateHolder, pending: MutableStateHolder, completion: Continuation2?) : super(2, completion) {
        kind = 11
        input = shown
        arg = pending
    }

    @Suppress("UNCHECKED_CAST") override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> = createFrame(value, completion as kotlin.coroutines.Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>
    /**
     * Builds the frame that actually runs: captured values are copied unchanged, kinds 2, 8, 13,
     * 14 and 18 also store value in arg, and any kind outside 0 to 18 becomes 19. resumed is not
     * copied except for kind 10, so every new frame starts at its first step.
     */
    fun createFrame(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        val second = input
        when (kind.toInt()) {
            0 -> return TaskSuspendLambda(arg, second, completion, 0)
            1 -> return TaskSuspendLambda(arg, second, completion, 1)
            2 -> {
                val block = TaskSuspendLambda(second, completion, 2)
                block.arg = value
                return block
            }
            3 -> return TaskSuspendLambda(arg, second, completion, 3)
            4 -> return TaskSuspendLambda(arg, second, completion, 4)
            5 -> return TaskSuspendLambda(arg, second, completion, 5)
            6 -> return TaskSuspendLambda(arg, second, completion, 6)
            7 -> return TaskSuspendLambda(arg, second, completion, 7)
            8 -> {
                val block = TaskSuspendLambda(second, completion, 8)
                block.arg = value
                return block
            }
            9 -> return TaskSuspendLambda(arg, second, completion, 9)
            // Kind 10 carries resumed over because for this kind it is input data, not suspension
            // state.
            10 -> return TaskSuspendLambda(arg as String, resumed, second as NoArgFunction, completion)
            // Passing input first and arg second matches the constructor, which puts them back
            // into input and arg unchanged.
            11 -> return TaskSuspendLambda(second as MutableStateHolder, arg as MutableStateHolder, completion)
            12 -> return TaskSuspendLambda(arg, second, completion, 12)
            13 -> {
                val block = TaskSuspendLambda(second, completion, 13)
                block.arg = value
                return block
            }
            14 -> {
                val block = TaskSuspendLambda(second, completion, 14)
                block.arg = value
                return block
            }
            15 -> return TaskSuspendLambda(arg, second, completion, 15)
            16 -> return TaskSuspendLambda(arg, second, completion, 16)
            17 -> return TaskSuspendLambda(arg, second, completion, 17)
            18 -> {
                val block = TaskSuspendLambda(second, completion, 18)
                block.arg = value
                return block
            }
            else -> return TaskSuspendLambda(arg, second, completion, 19)
        }
    }

    /**
     * Starts a fresh frame with a Unit result. For kind 6 the caller always receives the suspended
     * marker and for kind 10 always Unit, whatever the frame returned; other kinds pass the
     * frame's result through.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (kind.toInt()) {
            6 -> {
                (createFrame(p1, p2 as kotlin.coroutines.Continuation<Any?>) as TaskSuspendLambda).invokeSuspendRaw(unit)
                CoroutineState.COROUTINE_SUSPENDED
            }
            10 -> {
                (createFrame(p1, p2 as kotlin.coroutines.Continuation<Any?>) as TaskSuspendLambda).invokeSuspendRaw(unit)
                unit
            }
            else -> (createFrame(p1, p2 as kotlin.coroutines.Continuation<Any?>) as TaskSuspendLambda).invokeSuspendRaw(unit)
        }
    }

    /**
     * Unwraps the Result so a failure surfaces through throwOnFailure in the branch that resumes.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspendRaw(result.rawValue)
    fun invokeSuspendRaw(result: Any?): Any? {
        when (kind.toInt()) {
            // Kind 0: if the counter reports more than zero items, sets visible to true for 1500
            // ms and then back to false. Example: count() of 3 shows it and hides it after the
            // delay; count() of 0 leaves the holder untouched.
            0 -> {
                val visible = input as MutableStateHolder
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after the delay; a failed delay throws here and visible is not
                    // reset.
                    ResultChecks.throwOnFailure(result)
                    visible.value = false
                } else {
                    ResultChecks.throwOnFailure(result)
                    if ((arg as ItemCounter).count() > 0) {
                        visible.value = true
                        // Marked before the delay so the resume takes the upper branch instead of
                        // showing again.
                        resumed = true
                        if (DelayHelper.delay(1500L, this) === suspended) {
                            return suspended
                        }
                        visible.value = false
                    }
                }
                return UnitValue.INSTANCE
            }
            // Kind 1: opens path through the repository, reads the whole response stream as text
            // and returns it, closing the response on success and on failure.
            1 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                var opened = result
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = arg as MediaRepository
                    val path = input as String
                    resumed = true
                    opened = repository.openStream(path, this)
                    if (opened === suspended) {
                        return suspended
                    }
                }
                val closeable = opened as Closeable
                val text = try {
                    (closeable as StreamResponse).stream.readText()
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        CloseableUtils.closeFinally(closeable, e)
                    }
                }
                // The normal path closes with null, so closeFinally has no error to attach.
                CloseableUtils.closeFinally(closeable, null)
                return text
            }
            // Kind 2: loads history through the repository, handing results to an adapter built
            // around the receiver scope; returns the suspended marker while loading and otherwise
            // null.
            2 -> {
                val collector = arg as CoroutineScope?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                var outcome: Any? = null
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = input as MediaRepository
                    val handler = CollectorAdapter(collector, 3.toByte())
                    // arg is cleared before suspending because the scope is only needed by the
                    // adapter created above.
                    arg = null
                    resumed = true
                    if (repository.loadHistory(handler, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Kind 3: serializes each BadgeStyle in the map under its original key, keeping
            // insertion order, then saves the encoded map on Dispatchers.IO through the
            // controller's requester.
            3 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                var outcome: Any? = null
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val values = arg as LinkedHashMap<*, *>
                    val encoded = LinkedHashMap<Any?, Any?>(MapSizing.capacityFor(values.size))
                    for (entry in values.entries) {
                        val key = entry.key
                        val value = entry.value as BadgeStyle
                        // Each style is passed to validate before serialize, in map order.
                        JsonTransformCodec.validate(value)
                        encoded[key] = JsonTransformCodec.serialize(value)
                    }
                    val repository = (input as SessionController).requester
                    resumed = true
                    // Validation and serialization run on the calling dispatcher; only the save
                    // block is moved to Dispatchers.IO.
                    val saved = CoroutineHelpers.runWithContext(Dispatchers.IO, SaveValuesBlock(repository, encoded, null), this)
                    if (saved === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Kind 4: acts only while the controller's active session is still this session and it
            // is not released. With autoReconnect on, one specific device brand whose badge status
            // is RECOVERY_REQUIRED suspends in recover; every other case disconnects with
            // DISCONNECTED.
            4 -> {
                val unit = UnitValue.INSTANCE
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val active = (arg as ConnectionController).activeSession
                    val session = input as RecoverableSession
                    // If another session has become active, or this one is released, nothing is
                    // done and Unit is returned.
                    if (active === session && !session.isReleased()) {
                        if ((input as RecoverableSession).autoReconnect) {
                            val controller = arg as ConnectionController
                            if (controller.device.brand == DeviceBrand.TECNO &&
                                controller.statusTracker.state.value.status == BadgeStatus.RECOVERY_REQUIRED
                            ) {
                                val recovering = input as RecoverableSession
                                resumed = true
                                if (recovering.recover(this) === suspended) {
                                    return suspended
                                }
                            } else {
                                (arg as ConnectionController).statusTracker.disconnect(ConnectionState.DISCONNECTED)
                            }
                        } else {
                            (arg as ConnectionController).statusTracker.disconnect(ConnectionState.DISCONNECTED)
                        }
                    }
                }
                return unit
            }
            // Kind 5: loads history; any failure other than cancellation shows a short toast
            // through the Context in input instead of propagating.
            5 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The result of a suspended load is checked here, so a failure delivered on
                    // resume gets the same toast handling as one thrown at the start.
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Toast.makeText(input as Context, R.string.mine_history_load_failed, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val repository = arg as MediaRepository
                        val handler = HistoryHandler(14.toByte())
                        resumed = true
                        if (repository.loadHistory(handler, this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Toast.makeText(input as Context, R.string.mine_history_load_failed, Toast.LENGTH_SHORT).show()
                    }
                }
                return UnitValue.INSTANCE
            }
            // Kind 6: collects the state stream, forwarding each value to the event sink through a
            // SinkForwarder; collection is not expected to return, so reaching the end is treated
            // as unreachable.
            6 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val stream: CollectableFlow = arg as StateStream
                    val forwarder = SinkForwarder(input as EventSink, 3.toByte())
                    resumed = true
                    if (stream.collectInto(forwarder, this) === suspended) {
                        return suspended
                    }
                }
                // Collecting never completes normally.
                Failures.unreachable()
                return null
            }
            // Kind 7: runs the captured block inside the settings' scroll with user-input priority
            // and returns Unit once it finishes.
            7 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val controller = (arg as ScrollOwner).settings
                    val priority = InputPriority.UserInput
                    @Suppress("UNCHECKED_CAST") val block = input as suspend CoroutineScope.() -> Unit
                    resumed = true
                    if (suspendCall(this) { controller.scroll(priority, block) } === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Kind 8: launches a helper job in the scope held in arg, awaits the deferred in input
            // and returns its value; the helper job is cancelled whether the await succeeds,
            // throws at once or resumes with an error.
            8 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                val job: JobHandle
                var value = result
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume arg holds the job stored before suspending, not the original
                    // scope.
                    job = arg as JobHandle
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    job = CoroutineHelpers.launchJob(arg as CoroutineScopeHandle, null, null, KeepAliveBlock(2, null), 3)
                    val awaited: Any?
                    try {
                        val pending = input as Deferred<*>
                        // Stored before the await so a resumed frame can still reach and cancel
                        // the job.
                        arg = job
                        resumed = true
                        awaited = suspendCall(this) { pending.await() }
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                    if (awaited === suspended) {
                        return suspended
                    }
                    value = awaited
                }
                job.cancel(null)
                return value
            }
            // Kind 9: passes a non-null classifier to the captured block and returns its result; a
            // null classifier returns null without calling the block.
            9 -> {
                val started = resumed
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        // On resume the block's completed value is returned as the result.
                        return result
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultChecks.throwOnFailure(result)
                    val classifier = arg as TextClassifier?
                    if (classifier != null) {
                        val block = input as TwoArgFunction
                        resumed = true
                        return block.invoke(classifier, this)
                    }
                }
                return null
            }
            // Kind 10 never suspends; it checks the result and returns Unit.
            10 -> {
                ResultChecks.throwOnFailure(result)
                if (Equality.areEqual(arg, "home") && !resumed) {
                    (input as NoArgFunction).invoke()
                }
                return UnitValue.INSTANCE
            }
            // Kind 11: after 12000 ms sets pending to true unless shown is already true, in which
            // case pending is left unchanged.
            11 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    resumed = true
                    if (DelayHelper.delay(12000L, this) === suspended) {
                        return suspended
                    }
                }
                val shown: MutableStateHolder = input as MutableStateHolder
                if (!(shown.value as Boolean)) {
                    (arg as MutableStateHolder).value = true
                }
                return UnitValue.INSTANCE
            }
            // Kind 12: executes key on the requester with 1 as its second argument and returns
            // whatever comes back, including the suspended marker.
            12 -> {
                val started = resumed
                var value = result
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val requester = arg as Requester
                    val key = input as RequestKey
                    resumed = true
                    value = suspendCall(this) { requester.execute(key, 1) }
                }
                return value
            }
            // Kind 13: calls the captured block with the receiver stored by createFrame as its
            // first argument and returns Unit once it completes.
            13 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = arg
                    val block = input as TwoArgFunction
                    resumed = true
                    if (block.invoke(scope, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Kind 14: dispatches a task for the owner and the receiver scope on the owner's event
            // dispatcher and always reports suspended; the later resume checks the result and
            // returns Unit.
            14 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                var outcome: Any? = null
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        outcome = UnitValue.INSTANCE
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = arg as CoroutineScopeHandle
                    val owner = input as NodeOwner
                    val dispatcher = owner.eventHub.dispatcher
                    val task = OwnerScopeTask(owner, scope, 7.toByte())
                    resumed = true
                    EventDispatcher.dispatch(dispatcher, task, this)
                    outcome = suspended
                }
                return outcome
            }
            // Kind 15: flings with the request's velocity, flipped when reverse is set.
            15 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val request = arg as FlingRequest
                    // Example: with reverse true a velocity v is scaled by -1.0f, giving -v; with
                    // reverse false it stays v.
                    val direction = if (request.reverse) -1.0f else 1.0f
                    val controller = (input as ScrollNode).controller
                    val delta = VectorMath.scale(direction, request.velocity)
                    resumed = true
                    if (controller.dispatchFling(delta, false, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Kind 16: sets isDragging to true, runs the drag block with user-input priority
            // against the node's drag state and interactions, and sets it back to false once the
            // block completes.
            16 -> {
                val node = arg as DragNode
                val dragging = node.isDragging
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    dragging.value = true
                    val state = node.dragState
                    val interactions = node.interactions
                    val priority = InputPriority.UserInput
                    val event = input as DragEvent
                    resumed = true
                    if (CoroutineHelpers.runScoped(DragBlock(priority, state, event, interactions, null), this) === suspended) {
                        return suspended
                    }
                }
                dragging.value = false
                return UnitValue.INSTANCE
            }
            // Kind 17: animates the holder's value to 0.0f using the captured spec and returns
            // Unit when the animation call completes.
            17 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animated = (arg as AnimationHolder).animatable as AnimatedValue
                    val target = 0.0f
                    val spec = input as AnimationSpecRef
                    resumed = true
                    if (AnimatedValue.animateTo(animated, target, spec, this, 12) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Kind 18: emits the value in arg, which createFrame took from the receiver, into the
            // target.
            18 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val value = arg
                    val target = input as EmitTarget
                    resumed = true
                    if (suspendCall(this) { target.emit(value) } === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // Any other kind: runs a KeepAliveBlock in the runner's effect context; whether
                // that ends by failure or completion, the view's composition-context tag is
                // cleared if it still points to this runner.
                val unit = UnitValue.INSTANCE
                val runner = arg as CompositionRunner
                val view = input as View
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // The identity check leaves a tag in place that now belongs to a different
                        // runner.
                        if (ViewCompositionLookup.find(view) === runner) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        resumed = true
                        val ran = Coroutines.runIn(runner.effectContext, KeepAliveBlock(2, null), this)
                        if (ran === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        if (ViewCompositionLookup.find(view) === runner) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                }
                // Drop the view's composition context once the runner is done with it.
                if (ViewCompositionLookup.find(view) === runner) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return unit
            }
        }
    }
}

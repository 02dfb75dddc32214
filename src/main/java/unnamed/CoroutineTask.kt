/*
 * Runs one of several two-argument suspend bodies, chosen by a byte code. Each body is a small
 * state machine over four captured slots. invoke builds a fresh frame through createFrame, which
 * copies the captured slots and, for some codes, puts the lambda's first argument into first; the
 * frame's invokeSuspendRaw then runs the body. Each body sets started just before a call that may
 * suspend, so a later invokeSuspend re-enters the same branch on its resume path and reads the
 * value passed in. first and second also hold locals that must outlive a suspension, so what they
 * contain can differ between the first pass and a resumed pass.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable

import kotlin.coroutines.intrinsics.intercepted
import android.graphics.Bitmap
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Suspend lambda whose body is selected by [variant]. [started] records whether the body
 * has already suspended once, and [first]/[second] keep values across that suspension.
 */
class CoroutineTask : SuspendLambdaBase, BinaryFunction {
    /**
     * False on every frame createFrame builds, and set to true just before each call that may
     * suspend. On re-entry it sends the branch to its resume path, which checks the result instead
     * of starting over. In the looping bodies (4, 12, 21) it stays true across iterations.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Fixed at construction and passed unchanged to each frame, except that createFrame maps any
     * code outside 0–21 to 22. Codes 22 and above all run the else body.
     */
    @JvmField
    val variant: Byte

    /**
     * On a new frame this is either the captured value or the lambda's first argument, depending
     * on the code. Some bodies later reuse it: 4 stores onDelta, 11 stores the target, 12 the
     * repository and 16 the loaded target. Bodies 3, 8 and 10 set it to null before suspending.
     */
    @JvmField
    var first: Any? = null

    /**
     * Captured value, or a local kept across suspension: the latest-event ref in 4, the
     * ProducedValue in 10, the iterator in 12 and the action in 21.
     */
    @JvmField
    var second: Any? = null

    /**
     * Set only in a constructor and read by the bodies. createFrame passes it to every frame.
     */
    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: CoroutineContinuation?,
        variant: Byte
    ) : super(2, completion) {
        // Keeps all four captured slots. createFrame uses it for codes 1, 2, 7, 13, 14, 17 and the
        // fallback, which ignore the lambda's argument. The arity passed to the base is 2.
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Leaves first null. For codes 0, 3, 5, 6, 8, 9, 15, 18, 19 and 20, createFrame then sets
     * first to the argument. For 11 and 16 it stays null until the body uses it as storage.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: CoroutineContinuation?,
        variant: Byte
    ) : super(2, completion) {
        this.variant = variant
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Leaves first and second null. Codes 4, 10 and 21 then receive the argument in first; code 12
     * gets neither and fills both itself in its loop.
     */
    constructor(
        third: Any?,
        fourth: Any?,
        completion: CoroutineContinuation?,
        variant: Byte
    ) : super(2, completion) {
        this.variant = variant
        this.third = third
        this.fourth = fourth
    }

    /**
     * Creation entry used by the coroutine machinery. It only casts the continuation types and
     * delegates to createFrame.
     */
    @Suppress("UNCHECKED_CAST") override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> = createFrame(value, completion as kotlin.coroutines.Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>
    /**
     * Returns a new frame, so one captured task can be started many times without sharing started
     * or the spilled slots. The code decides which slots are copied and whether value lands in
     * first. Example: code 4 keeps only third and fourth and stores value in first, while code 12
     * keeps third and fourth and drops value.
     */
    fun createFrame(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        return when (variant.toInt()) {
            0 -> {
                val task = CoroutineTask(second, third, fourth, completion, 0)
                task.first = value
                task
            }
            // For this code and the others that use the four-slot constructor, the lambda's
            // argument is discarded and first keeps its captured value.
            1 -> CoroutineTask(first, second, third, fourth, completion, 1)
            2 -> CoroutineTask(first, second, third, fourth, completion, 2)
            3 -> {
                val task = CoroutineTask(second, third, fourth, completion, 3)
                task.first = value
                task
            }
            4 -> {
                val task = CoroutineTask(third, fourth, completion, 4)
                task.first = value
                task
            }
            5 -> {
                val task = CoroutineTask(second, third, fourth, completion, 5)
                task.first = value
                task
            }
            6 -> {
                val task = CoroutineTask(second, third, fourth, completion, 6)
                task.first = value
                task
            }
            7 -> CoroutineTask(first, second, third, fourth, completion, 7)
            8 -> {
                val task = CoroutineTask(second, third, fourth, completion, 8)
                task.first = value
                task
            }
            9 -> {
                val task = CoroutineTask(second, third, fourth, completion, 9)
                task.first = value
                task
            }
            10 -> {
                val task = CoroutineTask(third, fourth, completion, 10)
                task.first = value
                task
            }
            // The argument is dropped here; body 11 fills first later with its target, and only
            // when it needs to suspend.
            11 -> CoroutineTask(second, third, fourth, completion, 11)
            12 -> CoroutineTask(third, fourth, completion, 12)
            13 -> CoroutineTask(first, second, third, fourth, completion, 13)
            14 -> CoroutineTask(first, second, third, fourth, completion, 14)
            15 -> {
                val task = CoroutineTask(second, third, fourth, completion, 15)
                task.first = value
                task
            }
            16 -> CoroutineTask(second, third, fourth, completion, 16)
            17 -> CoroutineTask(first, second, third, fourth, completion, 17)
            18 -> {
                val task = CoroutineTask(second, third, fourth, completion, 18)
                task.first = value
                task
            }
            19 -> {
                val task = CoroutineTask(second, third, fourth, completion, 19)
                task.first = value
                task
            }
            20 -> {
                val task = CoroutineTask(second, third, fourth, completion, 20)
                task.first = value
                task
            }
            21 -> {
                val task = CoroutineTask(third, fourth, completion, 21)
                task.first = value
                task
            }
            else -> CoroutineTask(first, second, third, fourth, completion, 22)
        }
    }

    /**
     * p2 is the caller's continuation. The result is either what the body returned directly or
     * COROUTINE_SUSPENDED, in which case the new frame later resumes p2 itself.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant.toInt()) {
            0 -> {
                // This body never completes normally, so the caller always sees a suspension.
                (createFrame(p1, p2 as CoroutineContinuation) as CoroutineTask).invokeSuspendRaw(UnitObject)
                SuspendMarker.COROUTINE_SUSPENDED
            }
            else -> (createFrame(p1, p2 as CoroutineContinuation) as CoroutineTask).invokeSuspendRaw(UnitObject)
        }
    }

    /**
     * Resume path: unwraps the Result to its raw value, so a failure object reaches the body's
     * throwOnFailure call and is rethrown there.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspendRaw(result.rawValue)
    /**
     * Every branch calls throwOnFailure on result before using it. A failure delivered on resume
     * is therefore thrown from the body, not read as a value. Bodies return unit, a loaded value,
     * null or the suspension marker.
     */
    fun invokeSuspendRaw(result: Any?): Any? {
        val unit = UnitObject
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (started) {
                    Coroutines.throwOnFailure(result)
                } else {
                    Coroutines.throwOnFailure(result)
                    // The block gets all four slots. Whether scoped returns directly or the frame
                    // is resumed later, control ends at ValueErrors.nothingReturned.
                    val block = ScopedBlock(first, second, third, fourth, null, 0)
                    started = true
                    if (CoroutineHelpers.scoped(block, this) === suspended) {
                        return suspended
                    }
                }
                ValueErrors.nothingReturned()
                return null
            }
            1 -> {
                val target = first
                val animation = second as ValueAnimation
                if (started) {
                    Coroutines.throwOnFailure(result)
                } else {
                    Coroutines.throwOnFailure(result)
                    // If the animation already targets this value, the body returns without
                    // animating and without invoking the callback.
                    if (target == animation.targetState.value) {
                        return unit
                    }
                    // The spec is read from its holder once, before the animation starts.
                    val spec = (third as MutableValue).value as MotionSpec
                    started = true
                    if (ValueAnimation.animateTo(animation, target, spec, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The callback is read only after the animation has finished, so the holder's
                // latest value is used. A null callback is skipped, and the animation's current
                // value is passed when one is set.
                val callback = (fourth as MutableValue).value as UnaryFunction?
                if (callback != null) {
                    callback.invoke(animation.currentValue())
                }
                return unit
            }
            2 -> {
                if (started) {
                    Coroutines.throwOnFailure(result)
                    return result
                }
                Coroutines.throwOnFailure(result)
                val session = first as TransferSession
                val target = second as TransferTarget
                val payload = third as ByteArray
                val onFailure = fourth as NullaryFunction
                started = true
                // The waiter wraps this frame's intercepted continuation. The write's success and
                // error callbacks both receive it, and onFailure goes only to the error callback.
                val waiter = CancellableWaiter(1, this.intercepted())
                // Cancellability is set up before the write is issued, so the waiter is ready
                // before any callback can fire.
                waiter.initCancellability()
                session.client.write(
                    target.address,
                    payload,
                    ResumeCallback(waiter, 0),
                    ErrorCallback(waiter, onFailure, 0)
                )
                // Returns the write's outcome if a callback has already completed the waiter, or
                // the suspension marker otherwise. On resume, the branch above returns the
                // delivered result unchanged.
                return waiter.awaitResult()
            }
            3 -> {
                if (started) {
                    Coroutines.throwOnFailure(result)
                    return unit
                }
                Coroutines.throwOnFailure(result)
                val file = second as File
                val loaded: Any? = try {
                    // The extension check ignores case, so "MP4" also takes the video-frame path.
                    // Every other file is loaded as a scaled image with the argument 160.
                    if (FileNames.extensionOf(file).equals("mp4", ignoreCase = true)) {
                        ThumbnailLoader.videoFrame(file)
                    } else {
                        ThumbnailLoader.scaledImage(file, 160)
                    }
                } catch (e: Throwable) {
                    // A Throwable from either loader is passed to k74 instead of propagating. The
                    // next line treats a value for which exceptionOrNull is non-null as no bitmap,
                    // so MediaCoroutine still runs and receives null.
                    k74(e)
                }
                val bitmap = (if (Coroutines.exceptionOrNull(loaded) != null) null else loaded) as Bitmap?
                val context = NonCancellable.plus(MainDispatchers.main.immediate)
                // The context combines NonCancellable with the immediate main dispatcher. The
                // block gets third, fourth, the file and the bitmap, which may be null.
                val block = MediaCoroutine(third, fourth, second, bitmap, null, 1)
                // first is not read again in this body, so it is cleared before a possible
                // suspension.
                first = null
                started = true
                if (CoroutineHelpers.withDispatcher(context, block, this) === suspended) {
                    return suspended
                }
                return unit
            }
            4 -> {
                // latest is the shared event ref: the loop reads it, and resumption writes into it
                // through the same object stored in second.
                val latest = third as ValueRef
                val onDelta: UnaryFunction
                if (started) {
                    val ref = second as ValueRef
                    onDelta = first as UnaryFunction
                    Coroutines.throwOnFailure(result)
                    // The event received on resume goes into the ref, and the loop then handles it
                    // like any other event.
                    ref.value = result as DragEvent?
                } else {
                    Coroutines.throwOnFailure(result)
                    onDelta = first as UnaryFunction
                }
                // Forward drag deltas until the drag stops or is cancelled.
                while (true) {
                    // The loop ends on a stop or cancel event. A DragDelta is forwarded to
                    // onDelta; any other event, or null, is skipped without a call.
                    val current = latest.value
                    if (current is DragStopped || current is DragCancelled) {
                        break
                    }
                    val delta = current as? DragDelta
                    if (delta != null) {
                        onDelta.invoke(delta)
                    }
                    val events = (fourth as DragEventSource).events
                    val next: DragEvent?
                    if (events != null) {
                        // onDelta and the ref are stored before receive, so a resumed pass can
                        // rebuild its locals from first and second.
                        first = onDelta
                        second = latest
                        started = true
                        val received = events.receive(this)
                        if (received === suspended) {
                            return suspended
                        }
                        next = received as DragEvent?
                    } else {
                        next = null
                    }
                    latest.value = next
                }
                return unit
            }
            5 -> {
                if (started) {
                    Coroutines.throwOnFailure(result)
                    return unit
                }
                Coroutines.throwOnFailure(result)
                // second holds another CoroutineTask, run as a two-argument lambda. Its first
                // argument is a DragForwarder built from first, third and fourth, and this frame
                // serves as its continuation.
                val inner = second as CoroutineTask
                val forwarder = DragForwarder(first, third, fourth, 12)
                started = true
                if (inner.invoke(forwarder, this) === suspended) {
                    return suspended
                }
                return unit
            }
            6 -> {
                if (started) {
                    Coroutines.throwOnFailure(result)
                    return unit
                }
                Coroutines.throwOnFailure(result)
                val scope = first as TaskScope
                val node = second as DraggableNode
                val onStopped = node.onDragStopped
                val velocity = (third as DragStopped).velocity
                // reverseDirection negates the velocity, and the axis picks one component.
                // Example: velocity (3, -5) with reverse set gives (-3, 5); Axis.Vertical then
                // passes 5 and any other axis passes -3.
                val scaled = VelocityMath.times(if (node.reverseDirection) -1.0f else 1.0f, velocity)
                val axis = fourth as Axis
                val amount = if (axis == Axis.Vertical) VelocityMath.y(scaled) else VelocityMath.x(scaled)
                started = true
                if (onStopped.run(scope, amount, this) === suspended) {
                    return suspended
                }
                return unit
            }
            7 -> {
                if (started) {
                    Coroutines.throwOnFailure(result)
                    return unit
                }
                Coroutines.throwOnFailure(result)
                val handler = first as BinaryFunction
                val firstState = second as MutableValue
                val secondState = third as MutableValue
                val thirdState = fourth as MutableValue
                started = true
                // The handler and the three state holders go to collect together, with this frame
                // as continuation.
                if (StateCollectors.collect(handler, firstState, secondState, thirdState, null, this) === suspended) {
                    return suspended
                }
                return unit
            }
            8 -> {
                // The page is the lambda's argument, put in first by createFrame, and may be null.
                val page = first as Int?
                if (started) {
                    Coroutines.throwOnFailure(result)
                    return result
                }
                Coroutines.throwOnFailure(result)
                val loader = second as PageLoader
                val key = (third as QueryInfo).key
                val limit = fourth as Long?
                first = null
                started = true
                return loader.load(key, limit, page, this)
            }
            9 -> {
                val flow = third as FloatStateFlow
                if (started) {
                    Coroutines.throwOnFailure(result)
                    return unit
                }
                Coroutines.throwOnFailure(result)
                // Selects by ordinal: 0 waits for sync, 1 does nothing, and 2 writes the target
                // value without suspending.
                when ((first as UpdateMode).ordinal) {
                    0 -> {
                        val sync = second as StateSync
                        started = true
                        if (sync.sync(flow, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    1 -> return unit
                    2 -> {
                        val target = fourth as Float?
                        if ((target as Any?) === FlowSymbols.NULL_MARKER) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        flow.update(null, target)
                        return unit
                    }
                }
                // Any ordinal other than 0, 1 or 2 ends here.
                Errors.noWhenBranch()
                return null
            }
            10 -> {
                val produced: ProducedValue
                val value: Any?
                if (started) {
                    produced = second as ProducedValue
                    Coroutines.throwOnFailure(result)
                    value = result
                } else {
                    produced = first as ProducedValue
                    Coroutines.throwOnFailure(result)
                    // The block runs on the shared IO dispatcher. first is cleared, and the
                    // ProducedValue moves to second so the resumed pass can assign the result.
                    val block = BackgroundBlock(third, fourth, null, 8)
                    first = null
                    second = produced
                    started = true
                    value = CoroutineHelpers.withDispatcher(IoDispatcher.shared, block, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                produced.value = value
                return unit
            }
            11 -> {
                val target: MutableValue
                val loaded: Any?
                if (started) {
                    target = first as MutableValue
                    Coroutines.throwOnFailure(result)
                    loaded = result
                } else {
                    target = second as MutableValue
                    Coroutines.throwOnFailure(result)
                    // A non-null string already in the target means nothing is loaded. Only a null
                    // value starts a background load.
                    if ((target.value as String?) != null) {
                        return unit
                    }
                    val block = BackgroundBlock(third, fourth, null, 9)
                    // The target is stored in first so the resumed branch can write the loaded
                    // string into it.
                    first = target
                    started = true
                    loaded = CoroutineHelpers.withDispatcher(IoDispatcher.shared, block, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                target.value = loaded as String?
                return unit
            }
            12 -> {
                val iterator: Iterator<*>
                val repository: AssetCacheLoader
                if (started) {
                    iterator = second as Iterator<*>
                    repository = first as AssetCacheLoader
                    Coroutines.throwOnFailure(result)
                } else {
                    Coroutines.throwOnFailure(result)
                    repository = fourth as AssetCacheLoader
                    // Items are handled one at a time on the IO dispatcher. The iterator and
                    // repository are kept across each suspension, so a resumed pass moves on to
                    // the next item. Example: ["a", "b"] runs two blocks in order; if the one for
                    // "a" suspends, resuming then runs "b". This body returns null, not unit.
                    iterator = (third as List<*>).iterator()
                }
                while (iterator.hasNext()) {
                    val item = iterator.next() as String?
                    first = repository
                    second = iterator
                    started = true
                    val block = ScopedBlock(repository, item, null)
                    if (CoroutineHelpers.withDispatcher(IoDispatcher.shared, block, this) === suspended) {
                        return suspended
                    }
                }
                return null
            }
            13 -> {
                val selected = first as SelectedItem?
                if (started) {
                    Coroutines.throwOnFailure(result)
                } else {
                    Coroutines.throwOnFailure(result)
                    // A null selection ends the body at once. Otherwise it waits 220 ms before
                    // checking whether the list has changed.
                    if (selected == null) {
                        return unit
                    }
                    started = true
                    if (Delays.delay(220L, this) === suspended) {
                        return suspended
                    }
                }
                // The list's current snapshot id is read after the delay. A pending scroll is set
                // only if that id still equals the item key.
                val currentId = ((second as ListController).state.flow.value as ListSnapshot).id
                val key = (third as ItemKey).id
                if (currentId == key) {
                    val model = fourth as ListViewModel
                    // selected was found non-null before the delay, and first is not changed
                    // afterwards.
                    val index = selected!!.index
                    model.pendingScroll.value = ValuePair(key, index)
                }
                return unit
            }
            14 -> {
                if (started) {
                    Coroutines.throwOnFailure(result)
                    return result
                }
                Coroutines.throwOnFailure(result)
                val exporter = first as Exporter
                val request = second as ExportRequest
                val file = third as File
                // The options are read from the ref once, at start, and may be null. The export
                // result is returned directly or, after a suspension, through the resume branch.
                val options = (fourth as ValueRef).value as ExportOptions?
                started = true
                return exporter.export(request, file, options, this)
            }
            15 -> {
                val produced = first as ProducedValue
                if (!started) {
                    Coroutines.throwOnFailure(result)
                    // A null file ends the body without touching produced.
                    if ((second as File?) == null) {
                        return unit
                    }
                }
                try {
                    val loaded: Any?
                    if (started) {
                        // On resume, throwOnFailure is inside the try, so a failed load is handled
                        // like an exception thrown on the first pass.
                        Coroutines.throwOnFailure(result)
                        loaded = result
                    } else {
                        val block = FileBlock(second, third, null, 25)
                        first = produced
                        started = true
                        // produced is kept in first, and the file block runs on Dispatchers.IO.
                        loaded = CoroutineHelpers.withDispatcher(Dispatchers.IO, block, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    // The loaded pair carries a number, stored as the progress float, and a value,
                    // assigned to produced.
                    val pair = loaded as ValuePair
                    val progress = fourth as ProgressState
                    progress.set((pair.first as Number).toFloat())
                    produced.value = pair.second
                    return unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Any other failure in loading or in handling the pair sets produced to the
                    // shared empty list.
                    produced.value = EmptyValues.LIST
                    return unit
                }
            }
            16 -> {
                val model = third as ListViewModel
                if (started) {
                    val target = first as MutableValue
                    try {
                        // On resume, a failed fetch is rethrown inside the try, so it sets
                        // loadFailed instead of propagating. Cancellation is still rethrown.
                        Coroutines.throwOnFailure(result)
                        target.value = result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        model.loadFailed.value = true
                    }
                    return unit
                }
                Coroutines.throwOnFailure(result)
                val profile = (second as ProfileEntry).data
                val name = profile.name
                try {
                    // The target holder is stored in first before fetching, for the resumed pass.
                    val target = model.loadedValue
                    val summary = Profiles.describe(profile)
                    first = target
                    started = true
                    // The profile name is passed twice, followed by the summary. A direct result
                    // is assigned at once; a suspended one is assigned on resume.
                    val loaded = (fourth as ItemRepository).fetch(name, name, summary, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    target.value = loaded
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    model.loadFailed.value = true
                }
                return unit
            }
            17 -> {
                val entry = first as AppEntry?
                if (!started) {
                    Coroutines.throwOnFailure(result)
                    // The load runs only for a non-null entry whose second slot equals "home".
                    // Otherwise the body returns at once.
                    if (entry == null || second != "home") {
                        return unit
                    }
                }
                try {
                    val loaded: Any?
                    if (started) {
                        Coroutines.throwOnFailure(result)
                        loaded = result
                    } else {
                        started = true
                        // The entry is loaded with false as the second argument. A direct result
                        // is handled below; a suspended one comes back through the resume branch.
                        loaded = EntryLoader.load(entry!!, false, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    val resolved = loaded as LoadedEntry?
                    // Only publish the result if the entry is still the current one.
                    if (EntryLookups.find(third as EntryMap, entry!!.key) == entry) {
                        (fourth as MutableValue).value = resolved
                    }
                    return unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Non-cancellation failures are dropped, and the target value stays as it was.
                    return unit
                }
            }
            18 -> {
                if (started) {
                    Coroutines.throwOnFailure(result)
                    return unit
                }
                Coroutines.throwOnFailure(result)
                val scope = first as TaskScope
                // The block gets second, third, the scope and fourth, and runs on the immediate
                // main dispatcher.
                val block = MainBlock(second, third, scope, fourth, null, 4)
                started = true
                if (CoroutineHelpers.withDispatcher(MainDispatchers.main.immediate, block, this) === suspended) {
                    return suspended
                }
                return unit
            }
            19 -> {
                if (started) {
                    Coroutines.throwOnFailure(result)
                    return unit
                }
                Coroutines.throwOnFailure(result)
                val scope = first as TaskScope
                val pointer = second as PointerScope
                val block = TapBlock(third, fourth, scope, null)
                started = true
                // The gesture loop runs a TapBlock built from third, fourth and the scope on this
                // pointer scope.
                if (GestureLoops.runGestures(pointer, block, this) === suspended) {
                    return suspended
                }
                return unit
            }
            20 -> {
                val pointer = second as PointerScope
                if (started) {
                    Coroutines.throwOnFailure(result)
                    return unit
                }
                Coroutines.throwOnFailure(result)
                val scope = first as TaskScope
                // A new tracker is made for each run of this body and is shared only with the drag
                // block.
                val tracker = PointerTracker(pointer)
                val block = PointerDragBlock(scope, tracker, third, fourth, null)
                started = true
                if (GestureLoops.runGestures(pointer, block, this) === suspended) {
                    return suspended
                }
                return unit
            }
            21 -> {
                val scope = first as TaskScope
                val action: NullaryFunction
                if (started) {
                    action = second as NullaryFunction
                    Coroutines.throwOnFailure(result)
                    // The resumed pass calls the action that the loop would have called after its
                    // delay, then re-checks isActive.
                    action.invoke()
                } else {
                    Coroutines.throwOnFailure(result)
                    // The action is built once and run right away, before the first delay.
                    // Example: if the scope stays active through two delays, the action runs three
                    // times.
                    val refresh = RefreshAction(third, fourth, 2)
                    action = refresh
                    refresh.invoke()
                }
                // Repeat the action every 100 ms while the scope is active.
                while (CoroutineHelpers.isActive(scope)) {
                    first = scope
                    second = action
                    started = true
                    if (Delays.delay(100L, this) === suspended) {
                        return suspended
                    }
                    action.invoke()
                }
                return unit
            }
            else -> {
                val listener = fourth as Listener
                val owner = third as ListenerOwner
                val session = second as TaskSession
                if (!started) {
                    Coroutines.throwOnFailure(result)
                    // Before the session runs, the handle from the ref, if any, gets the wrapped
                    // start value of the session.
                    val handle = (first as ValueRef).value as TaskSessionHandle?
                    if (handle != null) {
                        handle.state = CoroutineHelpers.wrapValue(session.startValue)
                    }
                }
                // The listener is removed once the session ends, whether normally or by failure.
                try {
                    if (started) {
                        // throwOnFailure sits inside the try, so a failure delivered on resume
                        // also reaches the handler that removes the listener.
                        Coroutines.throwOnFailure(result)
                    } else {
                        started = true
                        val block = TaskSessionBlock(session, null)
                        // The context element is taken from this coroutine's own context. It goes
                        // into the ScopedBlock with the session, which runs on the session's
                        // dispatcher.
                        val element = Coroutines.elementOf(context)
                        val outcome = CoroutineHelpers.withDispatcher(
                            session.dispatcher,
                            ScopedBlock(session, block, element, null, 14),
                            this
                        )
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    owner.registry().remove(listener)
                    throw e
                }
                owner.registry().remove(listener)
                return unit
            }
        }
    }
}

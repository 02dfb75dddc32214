/*
 * Runs one of many small suspending bodies through a single SuspendLambda subclass: the byte kind
 * picks the body, and the untyped slots first and second hold its inputs. Callers use it as a
 * two-argument function, where invoke builds a fresh copy through create and drives invokeSuspend.
 * On first entry, invokeSuspend does the work up to its one suspension point, sets started, and
 * returns COROUTINE_SUSPENDED if the callee suspends. On resume, invokeSuspend runs again with the
 * callee's result, and started sends control to the code after that point, while first often
 * carries the lambda's argument or a value kept across the suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.Job
import android.content.Context
import android.media.Image
import androidx.compose.ui.window.PopupLayout
import com.oblarel.badge.MainActivity
import com.oblarel.badge.ui.media.MediaActivity
import com.idixee.badge.R
import java.io.File
import java.net.InetSocketAddress
import java.nio.channels.SocketChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll

/** Shared coroutine block; [kind] selects which body runs. */
class SuspendLambdaTask(
    var first: Any?,
    val second: Any?,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Leaves first null. For the kinds that create copies from its value argument, invoke later
     * fills first with p1, so such an instance can be built before that argument is known.
     */
    constructor(second: Any?, completion: Continuation<Any?>?, kind: Byte) :
        this(null, second, completion, kind)

    /**
     * Builds a kind 21 task with gate as first and handler as second; option is accepted but not
     * stored, so the body never sees it.
     */
    constructor(gate: ReadyGate, option: GateOption?, handler: GateHandler, completion: Continuation<Any?>?) :
        this(gate, handler, completion, 21.toByte())

    /**
     * Set just before a body's suspension point. When invokeSuspend is re-entered, true means the
     * callee's value is in result and the setup must not run again; every copy from create starts
     * with false.
     */
    var started = false

    /**
     * For kinds 2, 3, 4, 9, 15, 16, 20, 22 and 28, the lambda's value replaces first, so
     * invoke(p1, k) yields a copy with first = p1. Every other kind copies first from this
     * instance and ignores value, and both paths keep second and kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind.toInt()) {
            2, 3, 4, 9, 15, 16, 20, 22, 28 ->
                SuspendLambdaTask(value, second, completion as Continuation<Any?>, kind)

            else -> SuspendLambdaTask(first, second, completion as Continuation<Any?>, kind)
        }

    /**
     * p2 must be the Continuation, or the cast throws. Each call works on a new instance from
     * create and starts it with Result.success(Unit), so the first-entry branch of the body runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind.toInt()) {
            // these bodies never complete normally
            2, 26 -> {
                (create(p1, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(Unit))
                // The body's own return value is dropped, and the caller is told the coroutine
                // suspended.
                COROUTINE_SUSPENDED
            }

            // Kind 22 accepts only a null argument. A non-null p1 goes to StateErrors.fail, and
            // invoke returns null without creating or starting a body.
            22 ->
                if (p1 == null) {
                    (create(null, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(Unit))
                } else {
                    StateErrors.fail()
                    null
                }

            else -> (create(p1, p2 as Continuation<*>) as SuspendLambdaTask).invokeSuspend(Result.success(Unit))
        }

    /**
     * Each branch is one body. getOrThrow rethrows a failure delivered by the callee, so an
     * exception or cancellation from the suspended call surfaces at the top of the branch, before
     * any later step runs.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind.toInt()) {
            // Sends the interaction-start value to the sink exactly once. On resume, started is
            // already true, so the send is skipped and the body returns Unit.
            0 -> {
                result.getOrThrow()
                if (!started) {
                    val emitter = first as ValueSink
                    val interaction = second as InteractionStart
                    started = true
                    if (emitter.send(interaction, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Same shape as kind 0, but sends the interaction-end value.
            1 -> {
                result.getOrThrow()
                if (!started) {
                    val emitter = first as ValueSink
                    val interaction = second as InteractionEnd
                    started = true
                    if (emitter.send(interaction, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Takes the session lock and then waits on a cancellable waiter. The lock's release is
            // handed to the session through PendingRelease and to the cancellation handler through
            // ReleaseOnCancel, while a normal resume leads to NothingErrors.unreachable.
            2 -> {
                result.getOrThrow()
                if (!started) {
                    val scope = first as AwaitScope
                    val owner = second as SessionOwner
                    first = scope
                    started = true
                    // The waiter wraps the intercepted continuation, so it resumes through the
                    // coroutine's dispatcher. initCancellability runs before the cancellation
                    // handler is attached.
                    val suspension = CancellableWaiter(1, this.intercepted())
                    suspension.initCancellability()
                    val session = owner.session
                    val lock = session.lock
                    lock.acquire()
                    // The pending release is stored right after acquiring, so the session has a
                    // handle on this lock for the whole wait.
                    session.pendingRelease.set(PendingRelease(session, lock))
                    suspension.invokeOnCancellation(ReleaseOnCancel(scope, owner, 0.toByte()))
                    if (suspension.awaitResult() === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                NothingErrors.unreachable()
                return null
            }

            3 -> {
                // polls the popup's position on screen once per frame
                val scope = first as CoroutineScope
                result.getOrThrow()
                // On resume after a frame, this branch repeats the position check from the loop
                // tail before the loop waits for the next frame.
                if (started) {
                    val it = second as PopupLayout
                    val windowLocation = it.C0
                    if (it.isAttachedToWindow) {
                        // C0 keeps the last known screen position and is overwritten in place by
                        // getLocationOnScreen. q runs only when x or y changed: for example, (10,
                        // 40) becoming (10, 42) triggers it, while an unchanged (10, 40) does not.
                        val oldX = windowLocation[0]
                        val oldY = windowLocation[1]
                        it.m0.getLocationOnScreen(windowLocation)
                        if (oldX != windowLocation[0] || oldY != windowLocation[1]) {
                            it.q()
                        }
                    }
                }
                while (true) {
                    // The only normal exit: once the scope is no longer active, the loop returns
                    // Unit.
                    if (!Coroutines.isActive(scope)) {
                        return Unit
                    }
                    val callback = FrameTick(11.toByte())
                    first = scope
                    started = true
                    // If the coroutine context carries the frameGuard element, the body fails and
                    // returns null instead of waiting for a frame.
                    if (context[ContextKeys.frameGuard] != null) {
                        StateErrors.fail()
                        return null
                    }
                    if (FrameClocks.of(context).awaitFrame(callback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    val it = second as PopupLayout
                    val windowLocation = it.C0
                    if (it.isAttachedToWindow) {
                        val oldX = windowLocation[0]
                        val oldY = windowLocation[1]
                        it.m0.getLocationOnScreen(windowLocation)
                        if (oldX != windowLocation[0] || oldY != windowLocation[1]) {
                            it.q()
                        }
                    }
                }
            }

            // Builds an image request aimed at the painter, loads it on the immediate main
            // dispatcher, and maps the outcome to a painter state. On resume, the painter is read
            // back from first, where it was stored before suspending.
            4 -> {
                var painter = second as AsyncPainter
                val outcome: Any?
                if (started) {
                    painter = first as AsyncPainter
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = first as ImageRequestSpec
                    val pageSelector = painter.imageLoader.value as PainterLoader
                    val builder = ImageRequestSpec.newBuilder(collector)
                    builder.target = PainterTarget(painter)
                    builder.resolvedLifecycle = null
                    builder.resolvedSizeResolver = null
                    builder.resolvedScale = null
                    val defined = collector.defined
                    // A PainterTarget is used as the size resolver only when the caller's request
                    // left it undefined, so an explicit resolver is kept.
                    if (defined.sizeResolver == null) {
                        builder.sizeResolver = PainterTarget(painter)
                        builder.resolvedLifecycle = null
                        builder.resolvedSizeResolver = null
                        builder.resolvedScale = null
                    }
                    if (defined.scale == null) {
                        val contentScale = painter.contentScale
                        // Only ContentScaling.fit and ContentScaling.inside map to FIT; every
                        // other content scale maps to FILL. This runs only when the request
                        // defines no scale.
                        builder.scale =
                            if (contentScale != ContentScaling.fit && contentScale != ContentScaling.inside) {
                                ScaleMode.FILL
                            } else {
                                ScaleMode.FIT
                            }
                    }
                    // Any precision other than EXACT, including an undefined one, is set to
                    // INEXACT.
                    if (defined.precision != PrecisionMode.EXACT) {
                        builder.precision = PrecisionMode.INEXACT
                    }
                    val request = builder.build()
                    // The painter is kept in first because local values do not survive the
                    // suspension.
                    first = painter
                    started = true
                    outcome = Coroutines.withContext(
                        MainDispatchers.main.immediate,
                        LoadImageTask(pageSelector, request, null, 12.toByte()),
                        this,
                    )
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // An ErrorOutcome without a drawable gives an ErrorState with a null painter. Any
                // outcome that is neither success nor error reaches noBranchMatched and returns
                // null.
                val imageOutcome = outcome as ImageOutcome
                return when (imageOutcome) {
                    is SuccessOutcome -> SuccessState(painter.toPainter(imageOutcome.drawable), imageOutcome)
                    is ErrorOutcome -> {
                        val drawable = imageOutcome.drawable
                        ErrorState(if (drawable != null) painter.toPainter(drawable) else null, imageOutcome)
                    }
                    else -> {
                        Failures.noBranchMatched()
                        null
                    }
                }
            }

            // If pressed on first entry, the scroll is stopped at PreventUserInput priority and
            // the body resumes here. In every case, a scroll that is still running while not
            // pressed is then settled.
            5 -> {
                val keyboardController = first as PressState
                val manager = second as ScrollController
                result.getOrThrow()
                if (!started && keyboardController.isPressed()) {
                    started = true
                    if (manager.stopScroll(MutationPriority.PreventUserInput, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (manager.isScrolling() && !keyboardController.isPressed()) {
                    manager.settle()
                }
                return Unit
            }

            // Collects the event stream into a StreamCollector bound to the destination bounds,
            // and returns Unit once collection ends.
            6 -> {
                result.getOrThrow()
                if (!started) {
                    val context = first as EventStream
                    val destination = second as Bounds
                    started = true
                    if ((context as DataFlow).collectInto(StreamCollector(destination, 9.toByte()), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Collects first, which must be a DataFlow, into the collector in second.
            7 -> {
                result.getOrThrow()
                if (!started) {
                    val startDestinationBuilder = second as ValueCollector
                    started = true
                    if ((first as DataFlow).collectInto(startDestinationBuilder, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Copies the image's first plane into a byte array, hands it to the camera on the IO
            // dispatcher, and closes the image on every path that leaves this branch.
            8 -> {
                val image = first as Image
                if (!started) {
                    result.getOrThrow()
                }
                // The inner catch logs any Exception from the copy or the IO task, and the body
                // then falls through to close the image. The outer catch sees only throwables that
                // escape the inner catch; it closes the image and rethrows.
                try {
                    try {
                        if (started) {
                            result.getOrThrow()
                        } else {
                            // Copies remaining() bytes from the buffer's current position, which
                            // moves that position forward. A buffer with 4096 bytes remaining
                            // gives a 4096-byte array.
                            val bytes =
                                image.planes[0].buffer.let { buffer -> ByteArray(buffer.remaining()).also { buffer.get(it) } }
                            val camera = second as Camera2Controller
                            started = true
                            if (Coroutines.withContext(IoDispatcher.instance, IoTask(camera, bytes, null, 8.toByte()), this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    } catch (e: Exception) {
                        CameraLogger.log(*arrayOf<Any?>())
                    }
                } catch (e: Throwable) {
                    image.close()
                    throw e
                }
                image.close()
                return Unit
            }

            9 -> {
                // stops the recording, keeps the file and reopens the preview session
                val cameraUiState = second as Camera2Controller
                var failure: Exception? = null
                // On resume after the preview restart, a failure from that restart is captured
                // here and handled by the shared error step below.
                if (started) {
                    try {
                        result.getOrThrow()
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    result.getOrThrow()
                    // Only Recording or RecordingPaused proceeds. Any other state, or a missing
                    // recorder, device, session or preview surface, returns Unit without touching
                    // the recorder.
                    if (cameraUiState._cameraState.value != CameraStateReady.Recording && cameraUiState._cameraState.value != CameraStateReady.RecordingPaused) {
                        return Unit
                    }
                    val recorder = cameraUiState.mediaRecorder ?: return Unit
                    val device = cameraUiState.cameraDevice ?: return Unit
                    val session = cameraUiState.captureSession ?: return Unit
                    val surface = cameraUiState.previewSurface ?: return Unit
                    session.stopRepeating()
                    try {
                        try {
                            // A failed stop deletes the partial video file, ignoring any delete
                            // error, and clears the path before rethrowing.
                            recorder.stop()
                        } catch (e: RuntimeException) {
                            cameraUiState.videoFile?.let { runCatching { it.delete() } }
                            cameraUiState.videoFile = null
                            throw e
                        }
                    } catch (e: Throwable) {
                        // After a failed stop, the recorder is still released, and a release error
                        // is stored only if none was stored before. An Exception from stop ends up
                        // in failure, which skips the normal path, while other throwables
                        // propagate.
                        try {
                            try {
                                recorder.release()
                            } catch (releaseError: Exception) {
                                if (cameraUiState.releaseError == null) {
                                    cameraUiState.releaseError = releaseError
                                }
                                CameraLogger.log(*arrayOf<Any?>())
                            }
                            cameraUiState.mediaRecorder = null
                            throw e
                        } catch (e2: Exception) {
                            failure = e2
                        }
                    }
                    // After a clean stop, the recorder is released the same way. The video is
                    // published only if its file is non-empty, so a zero-length file is dropped
                    // from the state without being published.
                    if (failure == null) {
                        try {
                            try {
                                recorder.release()
                            } catch (releaseError: Exception) {
                                if (cameraUiState.releaseError == null) {
                                    cameraUiState.releaseError = releaseError
                                }
                                CameraLogger.log(*arrayOf<Any?>())
                            }
                            cameraUiState.mediaRecorder = null
                            val file = cameraUiState.videoFile
                            cameraUiState.videoFile = null
                            if (file != null && file.length() > 0L) {
                                cameraUiState._latestVideoFile.value = file
                                val applicationContext = cameraUiState.context.applicationContext
                                // The file is handled by a kind 12 task in its own supervisor
                                // scope on the IO dispatcher. That scope is cancelled when the
                                // task's job completes, so it serves this one launch only.
                                val scope = Coroutines.scopeOf(CoroutineHelpers.supervisorJob() + IoDispatcher.instance)
                                Coroutines.launch(scope, null, null, SuspendLambdaTask(applicationContext, file, null, 12.toByte()), 3)
                                    .invokeOnCompletion { Coroutines.cancel(scope, null) }
                            }
                            // A release error stored here or by an earlier stop aborts the preview
                            // restart and is reported through the failure path.
                            val previousError = cameraUiState.releaseError
                            if (previousError != null) {
                                throw IllegalStateException("Previous camera resource release failed", previousError)
                            }
                            session.close()
                            cameraUiState.captureSession = null
                            // The restarted session targets the preview surface, plus the image
                            // reader's surface when both the reader and its surface exist.
                            val surfaces = arrayListOf(surface)
                            val reader = cameraUiState.imageReader
                            if (reader != null) {
                                val readerSurface = reader.surface
                                if (readerSurface != null) {
                                    surfaces.add(readerSurface)
                                }
                            }
                            first = null
                            started = true
                            if (suspendCall(this) { cameraUiState.startPreviewSession(device, surfaces) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                }
                // Cancellation is rethrown unchanged. Any other failure is logged and moves the
                // state to Error, using the exception's message or a default text when the message
                // is null.
                if (failure != null) {
                    if (failure is CancellationException) {
                        throw failure
                    }
                    CameraLogger.log(*arrayOf<Any?>())
                    val message = failure.message
                    cameraUiState._cameraState.value = CameraStateReady.Error(message ?: "Failed to stop recording")
                }
                return Unit
            }

            // The value from firstMatching is returned directly. If it suspends, the final value
            // arrives through result and is returned from the started branch, so both paths give
            // what the select task produced.
            10 -> {
                if (started) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val preferenceKey = first as SettingEntry
                val factory = second as SettingFactory
                started = true
                return Utilities.firstMatching(
                    preferenceKey.holder.flow as ValueFlow,
                    SelectTask(factory, preferenceKey, null, 3.toByte()),
                    this,
                )
            }

            11 -> {
                result.getOrThrow()
                if (!started) {
                    // Passes the caller's Job, together with the file and the preview from the
                    // slots, to the work block run on the IO dispatcher.
                    val job = context[Job] as JobHandle
                    val fallback = first as File
                    val base = second as VideoPreview
                    started = true
                    if (Coroutines.withContext(IoDispatcher.instance, WorkBlock(fallback, base, job, null, 3.toByte()), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            12 -> {
                result.getOrThrow()
                // This is the body launched by kind 9 for a finished, non-empty video. It runs the
                // file task on the IO dispatcher with the application context.
                if (!started) {
                    val context = first as Context
                    val fileKey = second as File
                    started = true
                    if (Coroutines.withContext(IoDispatcher.instance, IoTask(context, fileKey, true, null), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            13 -> {
                val socketChannel = first as SocketChannel
                result.getOrThrow()
                // connect is issued once, on first entry only. The loop then polls finishConnect
                // every 10 ms until it reports true, so a non-blocking channel completes its
                // connection without blocking the thread.
                if (!started) {
                    // Connects to the badge's camera port (the BadgeAddress setting) on the host given in `second`.
                    socketChannel.connect(InetSocketAddress(second as String, BadgeAddress.cameraPort(null)))
                }
                while (true) {
                    if (socketChannel.finishConnect()) {
                        return Unit
                    }
                    started = true
                    if (Delays.delay(10L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            // Waits 3 seconds once, then checks for a photo-frame timeout. The check is skipped if
            // the streamer is closed or no request token was given.
            14 -> {
                result.getOrThrow()
                if (!started) {
                    started = true
                    if (Delays.delay(3_000L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val camera20 = first as CameraTcpStreamer
                if (!camera20.closed) {
                    val requestToken = second as Long?
                    if (requestToken != null) {
                        // The token is compared with startedAtNanos, so a newer request begun
                        // during the wait is not timed out. For example, token 100 against a start
                        // of 250 fails the check.
                        val state = camera20.retryState
                        var timedOut = false
                        synchronized(state) {
                            // Times out only when the same request is still waiting and
                            // unfinished. The check holds the state lock, and `onError` is called
                            // after the lock is released.
                            if (state.paused && !state.finished && state.startedAtNanos == requestToken) {
                                timedOut = true
                            }
                        }
                        if (timedOut) {
                            camera20.onError(IllegalStateException("Camera photo frame timed out"))
                        }
                    }
                }
                return Unit
            }

            15 -> {
                result.getOrThrow()
                if (!started) {
                    val searchMode = first as ValueEmitter
                    val context = second as DataFlow
                    started = true
                    if (context.collectInto(kotlinx.coroutines.flow.FlowCollector<Any?> { searchMode.send(it) }, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            16 -> {
                result.getOrThrow()
                if (!started) {
                    val searchMode2 = first as ValueSink
                    val context2 = second as DataFlow
                    started = true
                    if (context2.collectInto(searchMode2, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Animates offset to its negation, for example 120f to -120f, then hides the view and
            // runs the callback. If the animation fails or is cancelled, getOrThrow rethrows on
            // resume and neither step runs.
            17 -> {
                val streaming = first as DismissController
                result.getOrThrow()
                if (!started) {
                    val offset = streaming.offset
                    started = true
                    if (offset.animateTo(0f - offset.value, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                streaming.visibility.visible.value = false
                (second as Runnable).run()
                return Unit
            }

            18 -> {
                result.getOrThrow()
                if (!started) {
                    val upgradeAccount = first as EditorState
                    val offsetMapping = upgradeAccount.offsetMapping
                    val selection = upgradeAccount.currentValue().selection
                    // The upper 32 bits of the packed selection are mapped through the offset
                    // mapping and clamped to the text length before the bounds are looked up. For
                    // example, offset 12 in a 10-character text becomes 10; a missing layout
                    // holder or layout result throws a NullPointerException.
                    val offset = offsetMapping.originalToTransformed((selection shr 32).toInt())
                    val layoutResult = upgradeAccount.layoutHolder?.layoutResult()!!
                    val layout = layoutResult.layout
                    val bounds = layout.boundsAt(Ranges.coerceIn(offset, 0, layout.input.annotated.text.length))
                    val buyMsg = second as BringIntoViewTarget
                    started = true
                    if (buyMsg.bringIntoView(bounds, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Runs tap detection on the pointer scope with a TapHandler bound to the editor state,
            // and returns Unit when detection ends.
            19 -> {
                result.getOrThrow()
                if (!started) {
                    val requestHistory = first as PointerInputScope
                    val updateUploadHistoryMessage = second as EditorState
                    started = true
                    if (Gestures.detectTaps(requestHistory, null, TapHandler(updateUploadHistoryMessage, 1.toByte()), this, 7) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // first holds the FlowCollector given to the lambda and is cleared before suspending.
            // Every element of the list in second is emitted in order, so [a, b] emits a and then
            // b.
            20 -> {
                @Suppress("UNCHECKED_CAST") val scope = first as kotlinx.coroutines.flow.FlowCollector<Any?>
                result.getOrThrow()
                if (!started) {
                    first = null
                    started = true
                    if (suspendCall(this) { scope.emitAll((second as List<*>).asFlow()) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            21 -> {
                if (started) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val view = first as ReadyGate
                started = true
                return Coroutines.scoped(GateRun(second as GateHandler, view, null), this)
            }

            22 -> {
                // A non-null first ends the body through StateErrors.fail with null, the same
                // null-only rule that invoke applies to its argument.
                if (first != null) {
                    StateErrors.fail()
                    return null
                }
                result.getOrThrow()
                if (!started) {
                    val domain = second as ReadyGate
                    first = null
                    started = true
                    domain.awaitReady(this)
                }
                return Unit
            }

            // Same pattern as kind 10: firstMatching runs over the queue's updates with a
            // SelectTask for the listener, and its value is returned either directly or on resume.
            23 -> {
                if (started) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val uploadTask = first as UploadQueue
                started = true
                return Utilities.firstMatching(uploadTask.updates, SelectTask(uploadTask, second as UploadListener, null, 4.toByte()), this)
            }

            // Runs the action only after an 8 second delay, and only when the state's value is
            // false on first entry; a true value returns Unit without running it. If the delay
            // suspends, the action runs from the started branch on resume instead of inline.
            24 -> {
                result.getOrThrow()
                if (started) {
                    (first as Action).invoke()
                } else {
                    val savedIndex = second as ValueState
                    if (!(savedIndex.value as Boolean)) {
                        started = true
                        if (Delays.delay(8_000L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        (first as Action).invoke()
                    }
                }
                return Unit
            }

            // Runs a DragTask for each gesture on the pointer scope until gesture handling ends.
            25 -> {
                result.getOrThrow()
                if (!started) {
                    val requestToken2 = first as PointerInputScope
                    val action = second as DragHandler
                    started = true
                    if (PointerLoops.forEachGesture(requestToken2, DragTask(action, null, 1.toByte()), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Forwards the source channel into the work block and reports suspension on first
            // entry, whatever forward returned. A later resume reaches NothingErrors.unreachable.
            26 -> {
                result.getOrThrow()
                if (started) {
                    NothingErrors.unreachable()
                    return null
                }
                val notConnectedProvider = first as SourceChannel
                val session2 = second as WorkBlock
                started = true
                ChannelOps.forward(notConnectedProvider, session2, this)
                return COROUTINE_SUSPENDED
            }

            27 -> {
                val resultCode = first as MainActivity
                val latitude: Any?
                if (started) {
                    latitude = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val deviceAccessToken = resultCode.badgeApp
                    started = true
                    latitude = deviceAccessToken::awaitStartup.startCoroutineUninterceptedOrReturn(this)
                    if (latitude === COROUTINE_SUSPENDED) return latitude
                }
                // bundle is true when awaitStartup produced a non-null value, whether it returned
                // directly or arrived on resume.
                val bundle = latitude != null
                // Order of checks: guide first, then a repository (consent given) opens the main
                // screen, then the TECNO build's composed consent panel, and otherwise the consent
                // view of plain views.
                if (resultCode.shouldShowGuide()) {
                    // A null second marks a first launch. The guide's third flag is true when
                    // there is no startup result or when the stored guide version is below the
                    // constant, and a missing preference reads as 0, which makes the flag true.
                    val firstLaunch = second == null
                    val permissionState = resultCode.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                    ComposeViews.setContent(
                        resultCode,
                        ComposableContent(
                            828_822_623,
                            true,
                            GuideScreen(
                                bundle,
                                firstLaunch,
                                !bundle || permissionState.getLong("last_guide_version", 0L) < 20_240_522L,
                                resultCode,
                                permissionState,
                            ),
                        ),
                    )
                } else if (bundle) {
                    resultCode.initialize()
                } else if (resultCode.isTecno()) {
                    // This branch sets composed content that shows the consent panel.
                    ComposeViews.setContent(resultCode, ComposableContent(-724_145_220, true, MainActivityContent(resultCode, 7.toByte())))
                } else {
                    // Clears the body and rebuilds the prompt from two texts and four buttons. The
                    // agree button's empty action is replaced by an ActionClickListener; a null
                    // bodyLayout throws here.
                    val body = resultCode.bodyLayout!!
                    body.removeAllViews()
                    resultCode.addText(24.0f, R.string.device_welcome)
                    resultCode.addText(16.0f, R.string.device_privacy_prompt)
                    resultCode.addButton(R.string.device_privacy_policy, MainActivityAction(resultCode, 20.toByte()))
                    resultCode.addButton(R.string.device_user_agreement, MainActivityAction(resultCode, 22.toByte()))
                    val agreeButton = resultCode.addButton(R.string.device_agree, Action { Unit })
                    agreeButton.setOnClickListener(ActionClickListener(3.toByte(), agreeButton, resultCode))
                    resultCode.addButton(R.string.device_decline, MainActivityAction(resultCode, 0.toByte()))
                }
                return Unit
            }

            // Forwards the media model's events to an EventForwarder bound to the scope given as
            // the lambda argument. When collection ends, the body returns null rather than Unit.
            28 -> {
                val prefKey0 = first as CoroutineScope
                result.getOrThrow()
                if (!started) {
                    val request = second as MediaActivity
                    val screenName = request.mediaModel().events()
                    val forwarder = EventForwarder(prefKey0, 2.toByte())
                    started = true
                    if (screenName.collect(forwarder, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return null
            }

            else -> {
                // Any kind outside 0 to 28 copies between the two files inside runInterruptible,
                // so cancelling the coroutine interrupts the thread running the copy.
                result.getOrThrow()
                if (!started) {
                    val dst = first as File
                    val source = second as File
                    started = true
                    if (suspendCall(this) { runInterruptible(block = CopyTask(dst, source, 0.toByte())) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}

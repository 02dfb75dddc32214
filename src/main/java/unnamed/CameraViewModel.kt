/*
 * Runs one camera screen: it owns a CameraSession, a GL renderer and its preview view, and a
 * MutableStateFlow of CameraUiState that the screen and the badge stream read. Screen and badge
 * commands go through dispatch into a bounded channel of suspend actions, which
 * processCameraOperations runs one at a time while a pending counter drives the busy flag.
 * Coroutines started in init copy the session's zoom, facing, mirror, recorder and latest-file
 * flows into the UI state. A photo waits on a CompletableDeferred that the saved-photo flow
 * completes. Video time adds paused stretches to the running one. close tears everything down in a
 * fixed order and completes recordingResult, which onEvent waits on.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.opengl.GLSurfaceView
import android.os.SystemClock
import android.util.Log
import android.util.Size
import android.view.Surface
import unnamed.CameraPreview
import java.io.File
import java.util.LinkedHashSet
import kotlin.math.abs
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class CameraViewModel(
    context: Context,
    private val config: CameraConfig,
    private val uiCallback: CameraUiCallback,
) : CameraCommandSink, StreamSink {
    /**
     * SupervisorJob keeps one failing collector from cancelling the others, and Main.immediate
     * runs the state updates on the main thread without re-dispatching when already there.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Holds at most 8 waiting commands; dispatch's trySend fails once 8 are buffered, and that
     * fails the whole model.
     */
    private val commandQueue = Channel<suspend () -> Unit>(8)
    val session = CameraSession(context.applicationContext, config.portraitEnabled)
    private val appContext: Context = context.applicationContext
    /**
     * Starts in STARTING with PHOTO selected. PORTRAIT joins the mode list only when portrait is
     * enabled, and the mirror flag starts from the session's current mirror mode.
     */
    internal val uiState = MutableStateFlow(
        CameraUiState(
            SessionState.STARTING,
            "PHOTO",
            if (config.portraitEnabled) listOf("PHOTO", "PORTRAIT", "VIDEO") else listOf("PHOTO", "VIDEO"),
            false,
            false,
            session.mirrorModeFlow.value == MirrorMode.HorizontalMirror,
            PreviewScaleType.CENTER_CROP,
            1.0f,
            emptyList(),
            0L,
            null,
            false,
            CaptureState.IDLE,
        )
    )
    val revisionNotifier: StateFlow<CameraUiState> = uiState.asStateFlow()
    /** The ui state itself, for the stream's state listener (it sets the photo send state). */
    @JvmField val stateFlow: MutableStateFlow<CameraUiState> = uiState
    /**
     * Completed by close's cleanup coroutine, exceptionally with the first teardown error if there
     * was one; onEvent hangs its callback on it.
     */
    private val recordingResult = CompletableDeferred<Unit>()
    /**
     * Every surface in this set is released and the set cleared by close.
     */
    val listenerDelegate = LinkedHashSet<Surface>()
    /**
     * The pending photo's wait: set by Capture, completed by the latestPhotoFile collector,
     * cancelled and cleared by close.
     */
    var recordingJob: CompletableDeferred<Unit>? = null
    /**
     * The once-a-second ticker that refreshes the recording time while a recording runs; cancelled
     * on stop or restart.
     */
    private var workerJob: Job? = null
    /**
     * Commands queued or running; busy is true while this is above zero.
     */
    private var pendingCommands = 0
    var previewSurface: Surface? = null
    var viewWidth = 0
    var viewHeight = 0
    /**
     * Set by fail; after it, dispatch, setRecording, openCameraSession and fail itself return
     * early.
     */
    private var stopping = false
    /**
     * The selected mode; while it is "VIDEO", Capture takes no photo.
     */
    private var outputName = "PHOTO"
    /**
     * recordStartMs marks the start of the current running stretch, and recordedMs sums the
     * stretches that ended with a pause.
     */
    private var recordStartMs = 0L
    private var recordedMs = 0L
    @Volatile @JvmField var closed = false
    /** Where the stream's JPEG frames go (bytes, width, height): set by the stream controller. */
    @Volatile @JvmField var frameSink: ((Any?, Any?, Any?) -> Any?)? = null
    /**
     * restartPreview does nothing while this is null; close clears it.
     */
    @Volatile var modeJob: ActivePreview? = null
    /**
     * The zoom level list and selection last sent, so pushZoomLevels skips sending the same pair
     * twice.
     */
    private var lastModes: List<Int>? = null
    private var lastZoomLevel: Int? = null

    /**
     * Each drawn frame refreshes the recording time, and a render error fails the model.
     */
    @JvmField val renderer = GlRenderer(
        onFrame = { updateElapsed() },
        onRenderError = { message -> fail(message) },
    )

    /**
     * GLES 2 context; RENDERMODE_WHEN_DIRTY draws only when a render is requested, and the
     * renderer gets a reference back to the view.
     */
    val preview = CameraPreview(context, this).apply {
        setEGLContextClientVersion(2)
        setRenderer(renderer)
        renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
    }.also { renderer.preview = it }

    init {
        // The camera streams into the renderer, which reports its target surface and the view's
        // size when the preview's surface is ready (ByteTagged kind 5 then opens the camera).
        session.renderer = renderer
        renderer.surfaceListener = ByteTagged(this, 5.toByte())
        // The command loop lives in the same scope as the collectors, so close's scope.cancel
        // stops both.
        scope.launch { processCameraOperations(this@CameraViewModel) }
        scope.launch { session.zoomRatio.collect { zoom -> uiState.update { it.copy(zoom = zoom) } } }
        scope.launch {
            // Zoom stops are recomputed whenever the session reports a new minimum or maximum
            // zoom.
            combine(session.minZoomFlow, session.maxZoomFlow) { min, max ->
                MathUtils.zoomStopsFor(min, max, config.portraitEnabled)
            }.collect { stops -> uiState.update { it.copy(zoomStops = stops) } }
        }
        scope.launch { session.isFront.collect { front -> uiState.update { it.copy(isFrontCamera = front) } } }
        scope.launch {
            session.mirrorMode.collect { mode ->
                uiState.update { it.copy(isMirrored = mode == MirrorMode.HorizontalMirror) }
            }
        }
        // A new zoom level resends the level list; pushZoomLevels drops the send if nothing
        // changed.
        scope.launch { session.zoomLevel.collect { pushZoomLevels() } }
        // A saved photo ends the shutter's wait (recordingJob) and, like a finished video, becomes the latest media.
        scope.launch { session.latestPhotoFile.collect { file -> if (file != null) { uiState.update { it.copy(latestMedia = file) }; recordingJob?.complete(Unit) } } }
        scope.launch { session.latestVideoFile.collect { file -> if (file != null) uiState.update { it.copy(latestMedia = file) } } }
        // The recorder's state is the screen's: a running or paused recording shows the recording
        // controls (setRecording tells the screen callbacks).
        scope.launch {
            session.recorderState.collect { state ->
                val recording = state == RecorderState.Recording || state == RecorderState.Paused
                // Order matters: IDLE is set before setRecording(false), and the RECORDING or
                // PAUSED state only after setRecording(true) has had its say.
                if (!recording) uiState.update { it.copy(captureState = CaptureState.IDLE) }
                setRecording(recording)
                if (recording) uiState.update { it.copy(captureState = if (state == RecorderState.Paused) CaptureState.PAUSED else CaptureState.RECORDING) }
            }
        }
    }

    /** As the camera stream's delegate: the badge's commands (all but the shutter) are dispatched. */
    override fun setListener(command: CameraCommand) = dispatch(command)

    /**
     * Every command is wrapped so the counter drops in a finally, even if the command throws.
     * Example: two dispatches make the counter 2 and busy true; when the first ends the counter is
     * 1 and busy stays true; when the second ends it is 0 and busy turns false.
     */
    override fun dispatch(command: CameraCommand) {
        if (closed || stopping) return
        val action: suspend () -> Unit = { handleCommand(command) }
        pendingCommands += 1
        uiState.update { it.copy(busy = true) }
        val queued: suspend () -> Unit = {
            try {
                action()
            } finally {
                pendingCommands -= 1
                if (pendingCommands == 0) uiState.update { it.copy(busy = false) }
            }
        }
        // When the queue is full, the counter increment is undone and the model fails with a
        // message instead of waiting.
        if (commandQueue.trySend(queued).isFailure) {
            pendingCommands -= 1
            fail("Camera command queue full")
        }
    }

    /**
     * The callback is registered before close so it runs once teardown finishes; on a second call
     * recordingResult is already complete, so it runs at once.
     */
    override fun onEvent(onClosed: ContentEventHandler) {
        recordingResult.invokeOnCompletion { onClosed(Unit) }
        close()
    }

    /** How the last photo's send to the badge goes (the camera stream's send state). */
    fun setPhotoState(state: PhotoSendState) {
        if (closed) return
        uiState.update { it.copy(photoState = state) }
    }

    /** The controls opened (true) or closed a media preview over the camera. */
    fun setOverlayVisible(visible: Boolean) {
        if (closed) return
        uiState.update { it.copy(overlayVisible = visible) }
    }

    /** The media preview's own name: active while it is shown; false when it was dismissed. */
    fun setActive(active: Boolean) = setOverlayVisible(active)

    /**
     * Turning recording on is ignored unless the state is previewing and not capturing, and a
     * value equal to the current flag changes nothing. Only a real change reaches the screen
     * callback.
     */
    fun setRecording(recording: Boolean) {
        if (closed || stopping) return
        if (recording && !(uiState.value.isPreviewing() && !uiState.value.isCapturing())) return
        if (uiState.value.isRecording == recording) return
        uiState.update { it.copy(isRecording = recording) }
        uiCallback.onRecordingChanged(recording, { }, { })
    }

    /**
     * closed is set first, so every later call and command returns early. Each release step below
     * catches its own error, keeping the first one for recordingResult.
     */
    override fun close() {
        if (closed) return
        closed = true
        uiState.update { it.copy(state = SessionState.CLOSED, busy = false, isRecording = false) }
        recordingJob?.cancel()
        recordingJob = null
        modeJob = null
        // 依次收敛，避免某一步异常导致后续资源泄漏
        var firstError: Throwable? = null
        var unfinishedFile: File? = null
        try {
            // abortRecording hands back a file left unfinished, which is published on IO at the
            // end of close.
            unfinishedFile = session.abortRecording()
        } catch (e: Throwable) {
            if (firstError == null) firstError = e
        }
        // The command loop and collectors are stopped before the camera is closed, so no queued
        // command can reopen it.
        commandQueue.close()
        scope.cancel()
        try {
            session.sessionJob.cancel()
            try {
                // release runs in finally so it still happens if closeCamera throws.
                session.closeCamera()
            } finally {
                session.release()
            }
        } catch (e: Throwable) {
            if (firstError == null) firstError = e
        }
        previewSurface?.let { surface ->
            try {
                surface.release()
            } catch (e: Throwable) {
                if (firstError == null) firstError = e
            }
        }
        previewSurface = null
        for (surface in listenerDelegate) {
            try {
                surface.release()
            } catch (e: Throwable) {
                if (firstError == null) firstError = e
            }
        }
        listenerDelegate.clear()
        // The renderer's GL objects must be freed on the GL thread, so release is queued there;
        // releaseDone reports when it ran. If queueEvent throws, releaseDone completes
        // exceptionally.
        val releaseDone = CompletableDeferred<Unit>()
        try {
            preview.queueEvent {
                renderer.release()
                releaseDone.complete(Unit)
            }
        } catch (e: Throwable) {
            releaseDone.completeExceptionally(e)
        }
        // A fresh scope is needed because scope was cancelled above; it waits for the GL release,
        // settles recordingResult, then cancels itself.
        val cleanupScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        cleanupScope.launch {
            try {
                releaseDone.await()
            } catch (e: Throwable) {
                if (firstError == null) firstError = e
            }
            val error = firstError
            if (error == null) recordingResult.complete(Unit) else recordingResult.completeExceptionally(error)
            cleanupScope.cancel()
        }
        val file = unfinishedFile
        if (file != null) {
            val applicationContext = appContext.applicationContext
            val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            // The unfinished file is published on IO, and its scope cancels itself when publishing
            // ends.
            ioScope.launch { publishRecording(applicationContext, file) }.invokeOnCompletion { ioScope.cancel() }
        }
    }

    suspend fun handleCommand(command: CameraCommand) {
        when (command) {
            CameraCommand.Capture -> {
                // A photo is taken only when the recorder is Ready and the mode is not VIDEO, and
                // the screen's requestCapture can veto it.
                if (session.recorderState.value == RecorderState.Ready && outputName != "VIDEO") {
                    if (!uiCallback.requestCapture()) return
                    val done = CompletableDeferred<Unit>()
                    recordingJob = done
                    // A failed image acquisition fails the wait through the controller.
                    session.controller.captureResult = done
                    try {
                        val captureSession = session.captureSession
                        if (captureSession != null) {
                            // Without a capture session nothing is posted and the wait runs out
                            // after 8 s. On the JVM the timeout exception is an
                            // IllegalStateException, so it is caught below like a failed
                            // acquisition.
                            session.backgroundHandler?.post { session.capture(captureSession) }
                        }
                        withTimeout(8000L) { done.await() }
                    } catch (e: IllegalStateException) {
                        // When the model is closing, the error is rethrown instead of being shown.
                        if (closed) throw e
                        // The image could not be acquired: this photo is lost, the commands go on.
                        uiCallback.onError(e.message ?: "Camera image acquisition failed")
                    } finally {
                        recordingJob = null
                        // The controller's slot is cleared only if it still holds this wait, so a
                        // newer capture's wait is not lost.
                        if (session.controller.captureResult === done) session.controller.captureResult = null
                    }
                }
            }
            CameraCommand.Ping -> Unit
            is CameraCommand.SwitchMode -> {
                // Modes not in the state's list, such as PORTRAIT when portrait is off, are
                // ignored.
                if (!uiState.value.modes.contains(command.mode)) return
                val state = session.recorderState.value
                // A running or paused recording is stopped first; if that did not bring the
                // recorder back to Ready, the mode stays as it was.
                if (state == RecorderState.Recording || state == RecorderState.Paused) {
                    controlRecording(0)
                    if (closed || stopping || session.recorderState.value != RecorderState.Ready) return
                }
                outputName = command.mode
                uiState.update { it.copy(mode = outputName) }
                uiCallback.onModeChanged(outputName)
            }
            is CameraCommand.Record -> controlRecording(command.action)
            is CameraCommand.SwitchCamera -> {
                val state = session.recorderState.value
                if (state == RecorderState.Recording || state == RecorderState.Paused) {
                    controlRecording(0)
                    if (closed || stopping || session.recorderState.value != RecorderState.Ready) return
                }
                val cameraId = session.cameraId
                // A side with no camera id makes the command a no-op.
                val targetId = when (command.front) {
                    true -> session.frontCameraId ?: return
                    false -> session.backCameraId ?: return
                }
                if (targetId == cameraId.value) {
                    DebugLog.d()
                    return
                }
                DebugLog.d()
                // Zoom goes back to 1x before the swap, and the front camera starts mirrored while
                // the back one does not.
                session.currentZoom = 1.0f
                session.zoomRatio.value = 1.0f
                session.zoomLevel.value = 1
                cameraId.value = targetId
                val front = targetId == session.frontCameraId
                session.isFront.value = front
                session.mirrorMode.value = if (front) MirrorMode.HorizontalMirror else MirrorMode.Original
                // Reopens with the new camera id on the same preview surface.
                openCameraSession()
                uiState.update { it.copy(isFrontCamera = session.isFront.value) }
                uiCallback.onFacingChanged(session.isFront.value)
            }
            is CameraCommand.SetZoomLevel -> {
                // The level is clamped to 1..4 and maps to 1x, 1.5x, 2x or 3x, each clamped to the
                // device range. Example: level 7 becomes 4, which is 3.0x, or 2.0x on a device
                // whose maximum is 2.0.
                val level = command.level.coerceIn(1, 4)
                session.setZoom(
                    when (level) {
                        1 -> 1.0f.coerceIn(session.minZoom, session.maxZoom)
                        2 -> 1.5f.coerceIn(session.minZoom, session.maxZoom)
                        3 -> 2.0f.coerceIn(session.minZoom, session.maxZoom)
                        4 -> 3.0f.coerceIn(session.minZoom, session.maxZoom)
                        else -> 1.0f
                    }
                )
                pushZoomLevels()
            }
            is CameraCommand.StepZoom -> {
                if (command.zoomIn) {
                    val max = session.maxZoom
                    // A device with no zoom range is left alone.
                    if (!(max <= session.minZoom)) {
                        val current = session.currentZoom
                        // 先停在 1.5x、2x 档位，之后按 0.5 递增
                        val target = if (current < 1.45f && 1.5f <= max) {
                            1.5f
                        } else if (current < 1.95f && 2.0f <= max) {
                            2.0f
                        } else {
                            (current + 0.5f).coerceAtMost(max)
                        }
                        session.setZoom(target)
                    }
                } else {
                    val max = session.maxZoom
                    val min = session.minZoom
                    if (!(max <= min)) {
                        val current = session.currentZoom
                        // Example: 2.5 goes to 1.5, then 1.0; from 1.0 the target is 0.5, clamped
                        // to the minimum, such as 0.6.
                        val target = if (current > 1.55f) {
                            1.5f
                        } else if (current > 1.05f) {
                            1.0f
                        } else {
                            (current - 0.5f).coerceAtLeast(min)
                        }
                        session.setZoom(target)
                    }
                }
                pushZoomLevels()
            }
            is CameraCommand.SetScaleType -> {
                // Without a renderer only the UI state changes.
                session.renderer?.scaleType = command.scaleType
                DebugLog.d()
                uiState.update { it.copy(scaleType = command.scaleType) }
            }
            is CameraCommand.SetMirror -> {
                session.mirrorMode.value =
                    if (command.mirrored) MirrorMode.HorizontalMirror else MirrorMode.Original
            }
            CameraCommand.Noop -> Unit
            // The badge's lens command names no side: the camera not in use is taken.
            is SwitchCameraCommand -> handleCommand(command.from(session.isFront.value))
            // The badge's flash mode goes into the camera's requests (Camera2Controller).
            is FlashModeCommand -> {
                session.controller.flashMode = command.mode
                // The repeating request is rebuilt on the camera's background handler so the new
                // flash mode takes effect.
                session.backgroundHandler?.post { session.controller.updateRepeatingRequest() }
            }
            // The badge opens (or closes) the preview over the camera, as the controls do.
            is PreviewStateCommand -> setOverlayVisible(command.visible)
        }
    }

    suspend fun openCameraSession() {
        if (closed || stopping) return
        val surface = previewSurface
        // The camera opens only once the renderer is bound to the current preview surface and
        // camera permission is granted; otherwise it returns and waits for a later call.
        if (surface == null || !renderer.isBoundTo(surface)) return
        if (appContext.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            fail("Camera permission required")
            return
        }
        val width = viewWidth
        val height = viewHeight
        val cameraId = session.cameraId
        val bestSize = try {
            val characteristics = session.cameraManager.getCameraCharacteristics(cameraId.value)
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            val outputSizes: Array<Size> = map?.getOutputSizes(SurfaceTexture::class.java) ?: emptyArray()
            // The ratio is long side over short side whatever the orientation. Example: a
            // 1080x2340 view gives about 2.167.
            val targetRatio = if (width < height) height.toFloat() / width else width.toFloat() / height
            val candidates = outputSizes.filter { it.width <= 1920 && it.height <= 1920 }
            // The closest ratio among sizes no larger than 1920 on either side wins, and on a tie
            // the first listed size wins. If none fit, the first output size is used, and with no
            // sizes at all 1280x720.
            val size = candidates.minByOrNull { abs(it.width.toFloat() / it.height - targetRatio) }
                ?: outputSizes.firstOrNull()
                ?: Size(1280, 720)
            Log.d("CameraDiagnostics", "getBestPreviewSize: View size=" + width + "x" + height + ", TargetRatio=" + targetRatio)
            Log.d(
                "CameraDiagnostics",
                "getBestPreviewSize: Available sizes for camera [" + cameraId.value + "]: " +
                    outputSizes.joinToString(transform = { "${it.width}x${it.height}" })
            )
            Log.d("CameraDiagnostics", "getBestPreviewSize: Selected bestSize=" + size.width + "x" + size.height)
            DebugLog.d()
            size
        } catch (e: Exception) {
            DebugLog.e()
            Log.e("CameraDiagnostics", "Failed to get best preview size", e)
            Size(1280, 720)
        }
        // The texture's buffer is sized before the session starts so camera frames match the
        // chosen size.
        renderer.bufferWidth = bestSize.width
        renderer.bufferHeight = bestSize.height
        renderer.surfaceTexture?.setDefaultBufferSize(bestSize.width, bestSize.height)
        DebugLog.d()
        // Starting the session may take at most 10 s; past that the timeout exception leaves this
        // method and the UI refresh below is skipped.
        withTimeout(10_000L) { session.startSession(surface, bestSize) }
        // The UI and the screen callbacks are refreshed only if the model is still open, still
        // bound to the same surface and the recorder reached Ready.
        if (!closed && renderer.isBoundTo(surface) && session.recorderState.value == RecorderState.Ready) {
            uiState.update {
                it.copy(
                    isFrontCamera = session.isFront.value,
                    zoom = session.zoomRatio.value,
                    zoomStops = MathUtils.zoomStopsFor(
                        session.minZoomFlow.value,
                        session.maxZoomFlow.value,
                        config.portraitEnabled,
                    ),
                )
            }
            uiCallback.onModeChanged(outputName)
            uiCallback.onFacingChanged(session.isFront.value)
            pushZoomLevels()
            // The stream's frames: the renderer's 466x466 reads, JPEG-encoded, go to frameSink
            // (the controller's streamer) until the camera closes (closeCamera stops sessionJob).
            session.controller.sessionJob = session.controller.scope.launch(Dispatchers.Default, block = FrameEncoder(session.controller, surface) { jpeg -> frameSink?.invoke(jpeg, 466, 466) })
        }
    }

    /**
     * Any restart in progress is cancelled before a new one starts on the session's scope, and the
     * zoom levels are pushed once it completes.
     */
    fun restartPreview() {
        if (closed || modeJob == null) return
        session.cancelRestart()
        val surface = session.previewSurface
        if (surface != null) {
            session.restartJob = session.scope.launch(Dispatchers.Default) {
                session.restart(surface) { pushZoomLevels() }
            }
        }
    }

    /**
     * Each branch checks the recorder state, calls the session on Main, then rechecks it; if the
     * transition did not happen, it returns without sending an event.
     */
    private suspend fun controlRecording(action: Int) {
        val state = session.recorderState.value
        when (action) {
            0 -> {
                if (state != RecorderState.Recording && state != RecorderState.Paused) return
                // The time is taken while the state is still Recording, so the final seconds are
                // counted.
                updateElapsed()
                withContext(Dispatchers.Main) { session.stopRecording() }
                workerJob?.cancel()
                workerJob = null
                if (session.recorderState.value != RecorderState.Ready) return
                uiCallback.onRecordingStopped()
            }
            1 -> {
                if (state != RecorderState.Ready) return
                // Starting a recording switches the mode to VIDEO, even before microphone
                // permission is checked.
                if (outputName != "VIDEO") {
                    outputName = "VIDEO"
                    uiState.update { it.copy(mode = outputName) }
                    uiCallback.onModeChanged(outputName)
                }
                if (appContext.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    fail("Microphone permission required")
                    return
                }
                withContext(Dispatchers.Main) { session.startRecording() }
                if (session.recorderState.value != RecorderState.Recording) return
                // Timing restarts from zero, and the ticker refreshes the time every second until
                // it is cancelled.
                recordedMs = 0L
                recordStartMs = SystemClock.elapsedRealtime()
                uiState.update { it.copy(recordingSeconds = 0L) }
                workerJob?.cancel()
                workerJob = scope.launch {
                    while (true) {
                        delay(1000L)
                        updateElapsed()
                    }
                }
            }
            2 -> {
                if (state != RecorderState.Recording) return
                withContext(Dispatchers.Main) { session.pauseRecording() }
                if (session.recorderState.value != RecorderState.Paused) return
                // Adds the stretch that just ended. Example: started at 10,000 ms and paused at
                // 25,500 ms gives recordedMs 15,500. After a resume at 40,000 ms, at 43,000 ms the
                // elapsed time is (15,500 + 3,000) / 1000 = 18 s.
                recordedMs = SystemClock.elapsedRealtime() - recordStartMs + recordedMs
            }
            3 -> {
                if (state != RecorderState.Paused) return
                withContext(Dispatchers.Main) { session.resumeRecording() }
                if (session.recorderState.value != RecorderState.Recording) return
                recordStartMs = SystemClock.elapsedRealtime()
            }
            else -> return
        }
        // Stop already refreshed the time before stopping; the other actions refresh it here so
        // the event carries the current seconds.
        if (action != 0) {
            uiState.update { it.copy(recordingSeconds = elapsedRecordingSeconds()) }
        }
        // 录制动作 0 停止、1 开始、2 暂停、3 恢复，映射为回调事件码
        uiCallback.onRecordingEvent(
            when (action) {
                // Event codes: stop 4, start 3, pause 5, resume 6.
                0 -> 4
                1 -> 3
                2 -> 5
                else -> 6
            },
            uiState.value.recordingSeconds,
        )
        if (action != 0) {
            updateElapsed()
        }
    }

    /**
     * Only the first failure reaches the screen; stopping then blocks further commands and later
     * failures.
     */
    internal fun fail(message: String) {
        if (closed || stopping) return
        stopping = true
        uiCallback.onError(message)
    }

    /**
     * Nothing is sent while the recorder is Idle or Failed. The four stops are clamped to the
     * device range before being turned into levels, so stops that clamp to the same zoom give one
     * level after distinct.
     */
    private fun pushZoomLevels() {
        if (closed) return
        val currentState = session.recorderState.value
        if (currentState == RecorderState.Idle || currentState is RecorderState.Failed) return
        val zoomLevels = listOf(1.0f, 1.5f, 2.0f, 3.0f)
            .map { zoom -> CameraSession.zoomLevelFor(zoom.coerceIn(session.minZoom, session.maxZoom)) }
            .distinct()
            .sorted()
        val selectedZoomLevel = session.zoomLevel.value
        if (zoomLevels == lastModes && selectedZoomLevel == lastZoomLevel) return
        lastModes = zoomLevels
        lastZoomLevel = selectedZoomLevel
        uiCallback.onZoomLevelsChanged(zoomLevels, selectedZoomLevel) { }
    }

    /** The queued camera commands, run one at a time by processCameraOperations. */
    internal val operations: Channel<suspend () -> Unit> get() = commandQueue

    /** A command that failed: reported as the view model's failure (the first one only). */
    internal fun reportError(message: String) = fail(message)

    /** The badge link the camera streams over. */
    @JvmField val watchLink = WatchLink()

    /** The seconds recorded so far. */
    internal fun currentElapsedSeconds(): Long = elapsedRecordingSeconds()

    /** Refreshes the recording time on the screen and tells the screen callbacks. */
    internal fun updateMetrics() = updateElapsed()

    /**
     * Each call both updates the state and tells the screen callbacks, whether it comes from the
     * renderer's frames, the ticker or the recording commands.
     */
    private fun updateElapsed() {
        val elapsedSeconds = elapsedRecordingSeconds()
        uiState.update { it.copy(recordingSeconds = elapsedSeconds) }
        uiCallback.onRecordingTime(elapsedSeconds)
    }

    /**
     * While paused or stopped only the summed stretches count; integer division drops partial
     * seconds, so 18,999 ms reads as 18.
     */
    private fun elapsedRecordingSeconds(): Long {
        val runningMs = if (session.recorderState.value == RecorderState.Recording) {
            SystemClock.elapsedRealtime() - recordStartMs
        } else {
            0L
        }
        return (recordedMs + runningMs) / 1000L
    }
}

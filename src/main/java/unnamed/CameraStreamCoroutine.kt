/*
 * Suspend routines that open a Camera2 device, build its preview session and switch that session
 * to one that also feeds a MediaRecorder. They also bring up an accessory link through BLE
 * control, Wi-Fi and TCP stages. Smaller helpers close a legacy link after an acknowledgement,
 * serialize command processing, start or recover managed sessions, fade between displayed items,
 * drive a seek animation toward a target state and turn observed reads into a flow of distinct
 * values. Several routines return nothing and leave their results in mutable fields of the
 * controller or manager passed in, so callers read state such as cameraState, captureSession or
 * status afterwards. In the camera and startup routines, failures other than cancellation become
 * an error state or a fail call instead of being thrown.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.display.DisplayManager
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Size
import android.view.Display
import android.view.Surface
import android.view.WindowManager
import androidx.compose.runtime.MutableState
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.Brand as CameraBrand
import unnamed.CameraControl as CameraBleClient
import unnamed.CameraLinkSession as CameraBleConnection
import unnamed.CameraLogger as AppLog
import unnamed.CameraStateReady as CameraState
import unnamed.ConnectionSessionState as SessionState
import unnamed.FloatHolder as FloatVector

/**
 * Pushes one camera id, preview surface, size and renderer into the shared Camera2Controller;
 * every device, session and recorder it creates is stored on that controller, so startRecording
 * only works after a successful startCameraSession.
 */
class CameraStreamCoroutine(
    private val cameraController: Camera2Controller,
    private val surface: Surface,
    private val previewSize: Size,
    private val glRenderer: GlRenderer,
    private val cameraId: String,
) {
    suspend fun startCameraSession() {
        // Any earlier session is torn down first: child jobs of sessionJob are cancelled, then
        // resources are released, so a restart never opens the camera while old work still holds
        // it.
        cameraController.sessionJob?.children?.forEach { it.cancel() }
        cameraController.releaseCameraResources()
        // This throw sits outside the try below, so a failed earlier release reaches the caller as
        // an exception instead of setting the Error state.
        cameraController.previousReleaseError?.let {
            throw IllegalStateException("Previous camera resource release failed", it)
        }
        // The background thread is created once and reused across restarts; its handler later runs
        // the repeating capture requests.
        if (cameraController.backgroundThread == null) {
            cameraController.backgroundThread = HandlerThread("CameraBackground").also { it.start() }
            cameraController.backgroundHandler = Handler(cameraController.backgroundThread!!.looper)
        }
        cameraController.previewSurface = surface
        cameraController.previewSize = previewSize
        cameraController.glRenderer = glRenderer
        Log.d("Camera2Helper", "glRenderer set to non-null: $glRenderer")
        

                try {
                    // Ready is set before the device opens; any non-cancellation failure below
                    // replaces it with Error.
                    cameraController.cameraState.value = CameraState.Ready
                    val cameraDevice = cameraController. openCamera(cameraId).also { cameraController.cameraDevice = it }
                    
                    val characteristics = cameraController.cameraManager.getCameraCharacteristics(cameraId)
                    cameraController.cropRegion = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
                    // CONTROL_ZOOM_RATIO_RANGE needs API 30. The ratio range is used only when it
                    // spans more than one value; otherwise zoom falls back to 1 up to the max
                    // digital zoom, for example [1, 4] when that key reports 4, or [1, 1] when it
                    // is missing.
                    val zoomRatioRange = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                        characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)
                    } else null
                    if (zoomRatioRange != null && zoomRatioRange.lower < zoomRatioRange.upper) {
                        cameraController.useZoomRatio = true
                        cameraController.minZoomRatio = zoomRatioRange.lower
                        cameraController.maxZoomRatio = zoomRatioRange.upper
                    } else {
                        cameraController.useZoomRatio = false
                        cameraController.minZoomRatio = 1f
                        cameraController.maxZoomRatio = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: 1f
                    }
                    Log.i("CameraDiagnostics", "Camera [$cameraId] zoom range: [${cameraController.minZoomRatio}, ${cameraController.maxZoomRatio}], isZoomRatioSupported=${cameraController.useZoomRatio}")
                    // The published min and max hold the full device range; for the front camera
                    // the min state is overwritten again just below.
                    cameraController.minZoomRatioState.value = cameraController.minZoomRatio
                    cameraController.maxZoomRatioState.value = cameraController.maxZoomRatio
                    if (cameraController.useFrontCamera) {
                        // For the front camera the minimum is raised to 1.5 and clamped into the
                        // range: [1, 4] gives 1.5, while [1, 1.2] gives 1.2.
                        cameraController.minZoomRatio = 1.5f.coerceIn(cameraController.minZoomRatio, cameraController.maxZoomRatio)
                        cameraController.minZoomRatioState.value = cameraController.minZoomRatio
                    }
                    // Zoom starts at 1x when 1 lies in range, otherwise at the minimum; a front
                    // camera with range [1, 4] has min 1.5, so it starts at 1.5.
                    val startZoom = if (cameraController.minZoomRatio <= 1f && 1f <= cameraController.maxZoomRatio) 1f else cameraController.minZoomRatio
                    cameraController.zoomRatio = startZoom
                    cameraController.zoomRatioState.value = cameraController.zoomRatio
                    cameraController.zoomLevelState.value = Camera2Controller.zoomLevelFor(cameraController.zoomRatio)
                    // The image reader is set up before the surface list is built so its surface
                    // can join the session; without a reader only the preview surface is used.
                    cameraController.setupImageReader(cameraId)
                    val surfaces = mutableListOf<Surface>(surface)
                    cameraController.imageReader?.surface?.let { surfaces.add(it) }
                    cameraController.startPreviewSession(cameraDevice, surfaces)

                } catch (e: Exception) {
                    // Cancellation is rethrown so coroutine cancellation still propagates; any
                    // other failure releases resources and reports its message, or "Unknown error"
                    // when there is none, as Error.
                    if (e is CancellationException) throw e
                    AppLog.warn()
                    cameraController.releaseCameraResources()
                    cameraController.cameraState.value = CameraState.Error(e.message ?: "Unknown error")
                }
    }
    @SuppressLint("MissingPermission")
    suspend fun startRecording() {
                // Returns silently unless a device, a capture session and a preview surface
                // already exist from startCameraSession.
                val cameraDevice = cameraController.cameraDevice ?: return
                val captureSession = cameraController.captureSession ?: return
                val previewSurface = cameraController.previewSurface ?: return

                try {
                    cameraController.cameraState.value = CameraState.Ready
                    cameraController. cancelPendingFocus()
                    // The preview session is closed because a new session including the recorder
                    // surface replaces it; captureSession stays null until that replacement
                    // succeeds.
                    captureSession.close()
                    cameraController.captureSession = null
                    
                    // A millisecond timestamp plus a random UUID keeps file names distinct even
                    // for two recordings started in the same millisecond.
                    val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(Date()) + "_" + UUID.randomUUID()
                    // External cache is preferred, with internal cache as the fallback; the
                    // directory is created when it does not exist yet.
                    val externalDir = cameraController.context.getExternalCacheDir() ?: cameraController.context.cacheDir
                    if (externalDir != null && !externalDir.exists()) {
                        externalDir.mkdirs()
                    }
                    val videoFile = File(externalDir, "VID_$timestamp.mp4").also { cameraController.videoFile = it }
                    // The MediaRecorder constructor that takes a Context needs API 31; older
                    // versions use the no-argument one.
                    val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        MediaRecorder(cameraController.context)
                    } else {
                        MediaRecorder()
                    }
                    cameraController.mediaRecorder = recorder
                    // Audio is optional: if the mic source cannot be set, the recorder is reset
                    // and recording goes on video only.
                    var hasAudio = true
                    try {
                        recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                    } catch (e: Exception) {
                        AppLog.warn()
                        try {
                            // Reset clears the partly applied audio setup before the video source
                            // is set; a failing reset is only logged.
                            recorder.reset()
                        } catch (e: Exception) {
                            AppLog.warn()
                        }
                        hasAudio = false
                    }
                    recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)

                    try {
                        // CamcorderProfile takes an integer camera id, so a non-numeric id falls
                        // back to 0; profiles are tried in the order 720p, HIGH, then LOW.
                        val cameraIdInt = cameraController.cameraId.value.toIntOrNull()
                        val profile = when {
                            CamcorderProfile.hasProfile(cameraIdInt ?: 0, CamcorderProfile.QUALITY_720P) ->
                                CamcorderProfile.get(cameraIdInt ?: 0, CamcorderProfile.QUALITY_720P)
                            CamcorderProfile.hasProfile(cameraIdInt ?: 0, CamcorderProfile.QUALITY_HIGH) ->
                                CamcorderProfile.get(cameraIdInt ?: 0, CamcorderProfile.QUALITY_HIGH)
                            else ->
                                CamcorderProfile.get(cameraIdInt ?: 0, CamcorderProfile.QUALITY_LOW)
                        }
                        // setProfile also configures audio encoding, so it is used only when a mic
                        // source is set; the video-only path copies just the format and video
                        // fields from the profile.
                        if (hasAudio) {
                            recorder.setProfile(profile)
                        } else {
                            recorder.setOutputFormat(profile.fileFormat)
                            recorder.setVideoEncoder(profile.videoCodec)
                            recorder.setVideoSize(profile.videoFrameWidth, profile.videoFrameHeight)
                            recorder.setVideoFrameRate(profile.videoFrameRate)
                            recorder.setVideoEncodingBitRate(profile.videoBitRate)
                        }
                        AppLog.info()
                    } catch (e: Exception) {
                        // If any profile lookup or setter throws, a fixed setup is applied
                        // instead: MPEG-4 with H.264 at 30 fps and 3 Mb/s, plus AAC at 96 kb/s and
                        // 44.1 kHz when audio is on.
                        AppLog.warn()
                        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                        if (hasAudio) recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                        val videoSize = cameraController.chooseVideoSize(cameraController.previewSize)
                        recorder.setVideoSize(videoSize.width, videoSize.height)
                        recorder.setVideoFrameRate(30)
                        recorder.setVideoEncodingBitRate(3_000_000)

                        if (hasAudio) {
                            recorder.setAudioEncodingBitRate(96000)
                            recorder.setAudioSamplingRate(44100)
                        }
                    }
                    recorder.setOutputFile(videoFile.absolutePath)
                    val characteristics = cameraController.cameraManager.getCameraCharacteristics(cameraController.cameraId.value)
                    // A sensor orientation of 90 is assumed when the characteristic is missing;
                    // display rotation comes from DisplayManager on API 30 and later.
                    val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 90
                    val rotation = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                        val displayManager = cameraController.context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
                        displayManager.getDisplay(Display.DEFAULT_DISPLAY)?.rotation ?: Surface.ROTATION_0
                    } else {
                        @Suppress("DEPRECATION")
                        val windowManager = cameraController.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        windowManager.defaultDisplay.rotation
                    }
                    // The orientation hint comes from the same helper used for JPEG orientation,
                    // combining sensor orientation with display rotation, and is set before
                    // prepare.
                    val orientationHint = cameraController.getJpegOrientation(sensorOrientation, rotation)
                    AppLog.info()
                    recorder.setOrientationHint(orientationHint)
                    recorder.prepare()
                    // The recorder's input surface is read after prepare, since MediaRecorder only
                    // provides it once prepared.
                    val recordSurface = recorder.surface
                    val surfaces = listOf(previewSurface, recordSurface)
                    
                    // The recording session targets only the preview and recorder surfaces, so the
                    // image reader gets no frames while recording.
                    val session = cameraController.createPreviewSession(cameraDevice, surfaces)
                    cameraController.captureSession = session
                    val afMode = cameraController. selectAfMode(cameraController. cameraId.value, true)
                    // The record request uses the AF mode chosen by selectAfMode for the current
                    // camera and reapplies the current zoom, so recording keeps the framing the
                    // preview had.
                    cameraController. recordRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD).apply {
                        addTarget(previewSurface)
                        addTarget(recordSurface)
                        set(CaptureRequest.CONTROL_AF_MODE, afMode)
                        cameraController.applyZoomToRequest(this)
                    }
                    // The repeating request runs before recorder.start(), so the recorder surface
                    // already receives frames when recording begins.
                    session.setRepeatingRequest(cameraController. recordRequestBuilder!!.build(), null, cameraController. backgroundHandler)
                    recorder.start()

                    // Listeners on recordingEvents are signalled before the state turns to
                    // Recording.
                    cameraController. recordingEvents.signal(null)
                    cameraController. cameraState.value = CameraState.Recording
                    AppLog.info()
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    Log.e("CAMERA_CRASH", "Failed to start recording", e)
                    System.err.println("CAMERA_CRASH: \n${Log.getStackTraceString(e)}")
                    AppLog.warn()
                    // The Error state stays in place even when the preview is rebuilt below;
                    // fallback failures are only logged.
                    cameraController. cameraState.value = CameraState.Error(e.message ?: "Failed to start recording")
                    // Drop the recorder and go back to the plain preview session.
                    try {
                        val device = cameraController.cameraDevice
                        val surface = cameraController.previewSurface
                        // The recorder is released and the preview rebuilt only while both the
                        // device and the preview surface still exist; the rebuilt session again
                        // adds the image reader surface, as startCameraSession does.
                        if (device != null && surface != null) {
                            cameraController.mediaRecorder?.release()
                            cameraController.mediaRecorder = null
                            val previewSurfaces = mutableListOf<Surface>(surface)
                            cameraController.imageReader?.surface?.let { previewSurfaces.add(it) }
                            cameraController.startPreviewSession(device, previewSurfaces)
                        }
                    } catch (e: Exception) {
                        AppLog.warn()
                    }
                }
    }
}

/**
 * Returns false at once when the timed write of the close command does not complete; otherwise it
 * waits for the acknowledgement and returns whatever onClosed reports, the same callback also
 * handed to the write.
 */
suspend fun closeLegacySession(
    bleClient: CameraBleClient,
    connection: CameraBleConnection,
    closeCommand: ByteArray,
    onClosed: () -> Boolean,
    closeAcknowledged: CompletableDeferred<Unit>,
): Boolean {
    val written = bleClient.writeWithTimeout(connection, closeCommand, onClosed)
    Log.i("CameraControl", "Legacy CLOSE GATT write completed=$written")
    if (!written) {
        return false
    }
    // This wait has no timeout of its own; if closeAcknowledged never completes, only cancelling
    // the caller ends it.
    closeAcknowledged.await()
    return onClosed()
}

/**
 * Holding the processor's mutex makes commands sent to the same processor run one at a time.
 */
suspend fun processLocked(processor: CommandProcessor, command: Command) {
    processor.mutex.withLock {
        processor.process(command)
    }
}

/**
 * Null or already shown items are ignored. Otherwise any running fade is stopped under its guard,
 * the content fades to 0 and is hidden, and the new item is stored unless it equals pendingItem,
 * in which case shownItem is cleared to null.
 */
suspend fun showItem(
    item: DisplayItem?,
    fade: FadeTransition,
    shownItem: MutableState<DisplayItem?>,
    isVisible: MutableState<Boolean>,
    pendingItem: MutableState<DisplayItem?>,
) {
    if (item == null || item == shownItem.value) {
        return
    }
    runExclusive(fade.guard) { fade.stop() }
    fade.animateTo(0f)
    isVisible.value = false
    shownItem.value = if (item != pendingItem.value) item else null
}

suspend fun startSession(
    previousJob: Job?,
    cleanupJob: Job?,
    manager: CameraSessionManager,
    request: SessionRequest,
    started: CompletableDeferred<Unit>,
) {
    val state = manager.state
    try {
        // The previous session and its cleanup must finish before the connection opens again, so
        // two sessions never overlap on one connection.
        previousJob?.join()
        cleanupJob?.join()
        manager.connection.open(request)
        // The new state keeps only the device from the old one; every other field takes the
        // SessionState constructor defaults.
        manager.updateState(SessionState(device = state.value.device, request = request))
        // The identity check clears pendingStart only if it still belongs to this start, leaving a
        // newer start's deferred untouched.
        if (manager.pendingStart === started) {
            manager.pendingStart = null
        }
        started.complete(Unit)
    } catch (e: Throwable) {
        // Cancellation fails the deferred and propagates; any other error moves the session to
        // RECOVERY_REQUIRED with the error message and is reported only through started.
        if (e is CancellationException) {
            started.completeExceptionally(e)
            throw e
        }
        manager.updateState(
            state.value.copy(status = SessionStatus.RECOVERY_REQUIRED, errorMessage = e.message)
        )
        started.completeExceptionally(e)
    }
}

suspend fun <T> CoroutineScope.runKeepingSession(
    block: suspend () -> T,
    manager: CameraSessionManager,
    onInterrupted: () -> Unit,
): T {
    // The block's result is returned unchanged; only CancellationException is intercepted here,
    // and it is always rethrown.
    try {
        return block()
    } catch (e: CancellationException) {
        // Only a cancelled, still working session of this job is recovered before rethrowing.
        if (manager.sessionJob != coroutineContext[Job] ||
            manager.state.value.status != SessionStatus.WORKING ||
            !manager.connection.isOpen()
        ) {
            throw e
        }
        // NonCancellable lets recover() suspend and finish even though this coroutine is already
        // cancelled; onInterrupted runs only after recovery is done.
        withContext(NonCancellable) {
            manager.recover()
        }
        onInterrupted()
        throw e
    }
}

suspend fun animateSeekTo(controller: SeekController, target: Any?, transition: SeekTransition) {
    val current = controller.currentState.value
    // A new target resets the seek: the animation stops, the fraction returns to 0, the
    // transition's play time restarts at 0, and the current state is reapplied before the target
    // is recorded.
    if (target != current) {
        controller.cancelAnimation()
        controller.setFraction(0f)
        transition.updateTarget(target)
        transition.setPlayTimeNanos(0L)
        controller.applyState(current)
        controller.currentState.value = target
    }
    val composedTarget = controller.mutex.withLock { controller.composedTargetState }
    if (target != composedTarget) {
        // Long.MIN_VALUE marks that no frame time exists yet, so the first-frame callback is run
        // on the context's frame clock; otherwise the next frame is awaited, then the composed
        // target.
        if (controller.lastFrameTimeNanos == Long.MIN_VALUE) {
            FrameClocks.of(coroutineContext).withFrameNanos(controller.firstFrameCallback)
        } else {
            controller.awaitNextFrame()
        }
        controller.awaitComposedTarget()
    }
    val targetHolder = controller.targetState
    val fraction = controller.fractionState
    // Nothing more is done when the target state already equals the requested target.
    if (targetHolder.value == target) {
        return
    }
    if (fraction.floatValue < 1f) run {
        // Restart the seek animation from the current fraction, keeping the velocity it had.
        val existing = controller.seekAnimation
        // An existing animation without a spec skips the restart block, leaving seekAnimation as
        // it was.
        val spec = if (existing != null) {
            existing.spec ?: return@run
        } else {
            null
        }
        // Velocity starts at the default; with a spec it is resolved from the existing animation's
        // progress, start vector and initial velocity.
        var velocity = SeekController.defaultVelocity
        if (spec != null && existing != null) {
            velocity = spec.resolveRepeat(
                existing.progressNanos,
                existing.startVector,
                SeekController.targetVector,
                existing.initialVelocity ?: velocity,
            ) as FloatVector
        } else if (existing != null && existing.progressNanos != 0L) {
            val duration = existing.durationNanos
            // Velocity is one full fraction per duration: 500 000 000 ns gives 0.5 s and a
            // velocity of 2. A Long.MIN_VALUE duration means the total duration is used instead.
            val seconds = (if (duration == Long.MIN_VALUE) controller.totalDurationNanos else duration) / 1E9f
            // A zero or negative duration keeps the default velocity, avoiding a division by zero.
            if (!(seconds <= 0f)) {
                velocity = FloatVector(1f / seconds)
            }
        }
        val animation = existing ?: SeekAnimation()
        val startVector = animation.startVector
        animation.spec = null
        animation.isComplete = false
        // The animation restarts from the current fraction, stored both as the start value and in
        // the first slot of the start vector.
        animation.startValue = fraction.floatValue
        startVector[0] = fraction.floatValue
        animation.durationNanos = controller.totalDurationNanos
        val duration = animation.durationNanos
        animation.progressNanos = 0L
        animation.initialVelocity = velocity
        // Remaining time scales with the distance left: fraction 0.25 and a 400 ms duration give
        // 300 000 000 ns.
        animation.remainingNanos = ((1.0 - fraction.floatValue) * duration).roundToLong()
        controller.seekAnimation = animation
    }
    // After the remaining animation the target state is applied, the fraction returns to 0, and
    // the transition ends before the seek is finished.
    controller.animateRemaining()
    controller.applyState(target)
    controller.setFraction(0f)
    transition.onTransitionEnd()
    controller.finishSeek()
}

suspend fun <T> FlowCollector<T>.emitOnChange(block: () -> T) {
    val reader = ObservingReader()
    reader.manager = DefaultObservationManager()
    // The channel holds at most one pending change signal between reads.
    val changes = Channel<Unit>(1)
    try {
        // Each read runs the block with observation tied to the channel, so the first value is
        // emitted at once and later ones only after a change signal.
        var last = reader.read(changes, block)
        emit(last)
        // Re-read the block whenever an observed state changes and emit only new values.
        while (true) {
            changes.receive()
            val value = reader.read(changes, block)
            // Values are compared with equals, so a change signal that produces an equal value
            // emits nothing.
            if (value != last) {
                emit(value)
                last = value
            }
        }
    } catch (e: Throwable) {
        // Any throwable, cancellation included, unsubscribes and disposes the manager before being
        // rethrown; the manager is nulled so it is not disposed twice.
        reader.manager?.unsubscribe(changes)
        val manager = reader.manager ?: error("Called dispose on a manager that has been disposed of")
        manager.dispose()
        reader.manager = null
        throw e
    }
}

internal suspend fun CameraStreamController.runStartup() {
    // stage names the current step for error messages; the connect callback below overwrites it
    // with finer steps reported during the connection.
    var stage = "device control"
    try {
        if (usesSystemCamera) {
            stage = "system camera initialization"
            Log.i("CameraStream", "$brand: waiting for system camera initialization")
            // With the system camera, startup waits until systemCameraReady completes before
            // looking up the device.
            systemCameraReady.await()
        }
        stage = "bound device connection"
        val address = resolveBoundDevice()
        if (!usesSystemCamera && deviceType == DeviceType.PHONE) {
            delay(300L)
        }
        stage = "device control"
        val connection = bleClient.connect(
            address,
            deviceType,
            { step: String -> stage = step },
            { onConnectionLost() },
        )
        // For TECNO the accessory hotspot is confirmed first, with a 4000 ms timeout when the
        // system camera is used and 2000 ms otherwise.
        if (brand == CameraBrand.TECNO) {
            stage = "accessory hotspot"
            Log.i("CameraStream", "$brand: waiting for accessory hotspot")
            bleClient.confirmHotspot(connection, if (usesSystemCamera) 4000L else 2000L)
            if (usesSystemCamera) {
                delay(500L)
            }
        }
        bleClient.checkHotspotReady(connection)
        // The SSID suffix is the last six hex digits of the address in lower case:
        // "AA:BB:CC:DD:EE:FF" gives "ddeeff".
        val suffix = address.replace(":", "").takeLast(6).lowercase(Locale.ROOT)
        stage = "Wi-Fi selection"
        Log.i("CameraStream", "$brand: requesting camera Wi-Fi")
        // isRequestingWifi is true only while requestNetwork runs and is cleared on both success
        // and failure.
        isRequestingWifi = true
        val network = try {
            wifiConnector.requestNetwork("$ssidPrefix-$suffix")
        } catch (e: Throwable) {
            isRequestingWifi = false
            throw e
        }
        isRequestingWifi = false
        if (!usesSystemCamera) {
            delay(700L)
        }
        // The BLE link is checked again after the Wi-Fi wait, since it may have dropped in the
        // meantime.
        if (!bleClient.isActive(connection)) {
            throw IllegalStateException("Camera connection ended")
        }
        stage = "TCP connection"
        Log.i("CameraStream", "$brand: Wi-Fi available; connecting TCP")
        // The system camera path hands over the network and connection and returns, skipping TCP
        // and the preview sink.
        if (usesSystemCamera) {
            connectSystemCamera(network, connection)
            return
        }
        // A host from BadgeAddress wins; otherwise the gateway or local address of the requested
        // network is used.
        val host = BadgeAddress.host(null) ?: wifiConnector.getGatewayOrLocalAddress(network, false)
        // The TCP connect with retries runs on the IO dispatcher, off the caller's thread.
        withContext(Dispatchers.IO) {
            tcpClient.connectWithRetry(network, host)
        }
        stage = "local camera initialization"
        initializeLocalCamera()
        if (!bleClient.isActive(connection)) {
            throw IllegalStateException("Camera connection ended")
        }
        // An existing preview sink is reused, otherwise one is made from sinkConfig; it is stored
        // before onSinkCreated and attachSink, and attach errors go to fail.
        val sink = previewSink ?: sinkFactory(sinkConfig)
        previewSink = sink
        onSinkCreated(sink)
        attachSink(requireNotNull(previewSink)) { message: String -> fail(message) }
        Log.i("CameraStream", "$brand: TCP connected; preview sink attached")
    } catch (e: CancellationException) {
        // Cancellation after stop() is expected and stays silent; otherwise it is reported with
        // the stage where it happened.
        if (!isStopped) {
            fail("Camera startup timed out or cancelled at $stage")
        }
    } catch (e: Exception) {
        Log.w("CameraStream", "$brand: startup failed at $stage (${e.javaClass.simpleName})")
        fail(e.message ?: "Camera startup failed at $stage")
    }
}

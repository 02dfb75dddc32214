/*
 * Opens and drives one Camera2 device for preview, still capture and recording, and publishes its
 * state through StateFlows. The init block picks the camera id and finds the newest saved photo
 * and video. A caller then opens the device with openCamera and builds a session with
 * startPreviewSession. updateRepeatingRequest and triggerFocus rewrite the active request builder
 * and resend it on backgroundHandler, while setZoomRatio stores the ratio and posts ZoomUpdate
 * tasks there. The builder in use follows _cameraState, and closeCamera tears everything down in a
 * fixed order, keeping the first failure in releaseError, which awaitReleaseComplete rethrows.
 */
package unnamed

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import android.media.ImageReader
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.util.Log
import android.util.Size
import android.view.Surface
import java.io.File
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * A state holder for Camera2 API session management and recording lifecycle.
 */
class Camera2Controller(
    @JvmField val context: Context,
    val useFrontCamera: Boolean
) {
    /**
     * Fetched once at construction; every characteristics lookup and openCamera call below goes
     * through it.
     */
    @JvmField val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    /**
     * A SupervisorJob that parents scope, so a failing child coroutine does not cancel its
     * siblings; awaitReleaseComplete waits on it.
     */
    val backgroundDispatcher = SupervisorJob()
    /**
     * Coroutines launched in this scope start on the main thread.
     */
    val scope = CoroutineScope(Dispatchers.Main + backgroundDispatcher)
    /**
     * Zoom state is held twice: the plain minZoomRatio, maxZoomRatio and zoomRatio fields are what
     * request building reads, and these flows are what observers see; setZoomRatio writes
     * zoomRatio and _zoomRatio together.
     */
    val _minZoomRatio = MutableStateFlow(1.0f)
    val _zoomRatio = MutableStateFlow(1.0f)
    val _zoomRatioState = _zoomRatio.asStateFlow()
    /**
     * Coarse zoom step from 1 to 4, derived by zoomLevelFor on each accepted setZoomRatio call.
     */
    val _zoomLevel = MutableStateFlow(1)
    val _maxZoomRatio = MutableStateFlow(1.0f)
    /**
     * Starts Closed; startPreviewSession sets Previewing and closeCamera sets Closed again, and
     * getRequestBuilder reads it to pick the builder.
     */
    val _cameraState = MutableStateFlow<CameraStateReady>(CameraStateReady.Closed)
    val _cameraStateState = _cameraState.asStateFlow()
    /**
     * Seeded by init with the newest IMG_*.jpg in the cache directory, or null when none exists.
     */
    val _latestPhotoFile = MutableStateFlow<File?>(null)
    val _latestPhotoFileState = _latestPhotoFile.asStateFlow()
    val _latestVideoFile = MutableStateFlow<File?>(null)
    val _latestVideoFileState = _latestVideoFile.asStateFlow()
    /**
     * Holds "0" until init replaces it with the chosen camera id.
     */
    val _cameraId = MutableStateFlow("0")
    val _cameraIdState = _cameraId.asStateFlow()
    /**
     * Default before init runs; init sets HorizontalMirror for a front camera and Original
     * otherwise.
     */
    val _mirrorMode = MutableStateFlow<MirrorMode>(MirrorMode.HorizontalMirror)
    val _mirrorModeState = _mirrorMode.asStateFlow()
    val _isFrontCamera = MutableStateFlow(false)
    var previewSize: Size = Size(1280, 720)
    /**
     * Used for the repeating requests sent by updateRepeatingRequest and triggerFocus;
     * startPreviewSession passes its own CaptureCallbackHolder instead.
     */
    val captureCallback: CameraCaptureSession.CaptureCallback = CameraCaptureListener(this)
    @JvmField var minZoomRatio: Float = 1.0f
    @JvmField var maxZoomRatio: Float = 1.0f
    @JvmField var zoomRatio: Float = 1.0f
    /**
     * First back-facing and first front-facing ids found by init; each stays null when the device
     * has no camera of that kind.
     */
    var rearCameraId: String? = null
    var frontCameraId: String? = null

    /**
     * Set by startPreviewSession and mutated in place by zoom, flash and focus changes, so later
     * resends keep those settings.
     */
    var previewRequestBuilder: CaptureRequest.Builder? = null
    /** The flash mode the badge chose: 0 off, 1 auto, 2 on, 3 torch (applyFlashToRequest). */
    @Volatile var flashMode = 0
    var recordRequestBuilder: CaptureRequest.Builder? = null
    /**
     * The tap-focus holder whose delayed callback is still queued; triggerFocus acts only for the
     * holder stored here, and cancelPendingFocus clears it and removes the callback.
     */
    @Volatile
    @JvmField var pendingTapFocus: CaptureSessionHolder? = null
    /**
     * When true on API 30 and above, zoom is sent as CONTROL_ZOOM_RATIO; otherwise it is emulated
     * by shrinking cropRegion.
     */
    var useZoomRatio: Boolean = false
    var cropRegion: Rect? = null
    /**
     * Uptime of the last zoom update posted without delay; setZoomRatio compares against it to
     * throttle updates to one per 33 ms.
     */
    var lastZoomUpdateTime: Long = 0L
    /**
     * The delayed zoom task still queued, kept so a newer setZoomRatio call can remove it before
     * posting its own.
     */
    var zoomUpdateTask: ZoomUpdate? = null
    @Volatile
    @JvmField var cameraDevice: CameraDevice? = null
    @Volatile
    @JvmField var captureSession: CameraCaptureSession? = null
    @Volatile
    @JvmField var previewSurface: Surface? = null
    @JvmField var mediaRecorder: MediaRecorder? = null
    @JvmField var videoFile: File? = null
    @Volatile
    @JvmField var imageReader: ImageReader? = null
    /** The still capture waiting for its image (set by the camera view model while it waits). */
    @Volatile
    @JvmField var captureResult: kotlinx.coroutines.CompletableDeferred<Unit>? = null
    var backgroundThread: HandlerThread? = null
    var stoppedThread: HandlerThread? = null
    @JvmField var backgroundHandler: Handler? = null
    /**
     * First exception caught during closeCamera; later ones are only logged, and
     * awaitReleaseComplete rethrows this one.
     */
    @JvmField var releaseError: Exception? = null
    @Volatile
    var glRenderer: CameraGlRenderer? = null
    /**
     * Cancelled and cleared by stopSessionJob, which closeCamera calls before touching the
     * hardware.
     */
    var sessionJob: Job? = null

    // The same states and steps under the names the session start and recording
    // (CameraStreamCoroutine) use.
    val cameraState get() = _cameraState
    val cameraId get() = _cameraId
    val minZoomRatioState get() = _minZoomRatio
    val maxZoomRatioState get() = _maxZoomRatio
    val zoomRatioState get() = _zoomRatio
    val zoomLevelState get() = _zoomLevel
    val previousReleaseError: Exception? get() = releaseError
    fun releaseCameraResources() = closeCamera()
    /** Told when a recording has started (the camera session follows it as its recorder state). */
    val recordingEvents = EventSignal()

    /**
     * Scans every camera once to pick ids and log their focus and hardware details; an exception
     * is logged and leaves whatever was set before it.
     */
    init {
        try {
            val cameraIdList = cameraManager.cameraIdList
            android.util.Log.d("CameraDiagnostics", "Total available camera IDs: ${cameraIdList.size}, ids: ${cameraIdList.joinToString()}")
            for (id in cameraIdList) {
                val characteristics = cameraManager.getCameraCharacteristics(id)
                val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
                val minFocusDistance = characteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE)
                val afModes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)?.joinToString()
                val hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
                val facingName = when (facing) {
                    CameraCharacteristics.LENS_FACING_BACK -> "BACK"
                    CameraCharacteristics.LENS_FACING_FRONT -> "FRONT"
                    CameraCharacteristics.LENS_FACING_EXTERNAL -> "EXTERNAL"
                    else -> "UNKNOWN($facing)"
                }
                android.util.Log.d("CameraDiagnostics", "Camera ID [$id] -> Facing: $facingName, MinFocusDist: $minFocusDistance (0.0=FixedFocus/Front), AF Modes: [$afModes], HW Level: $hardwareLevel")
                // Only the first back camera listed is kept, and later back ids, such as auxiliary
                // lenses, are logged and ignored; front cameras likewise keep the first one
                // listed.
                if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                    val primaryRearId = rearCameraId
                    if (primaryRearId == null) {
                        rearCameraId = id
                    } else {
                        android.util.Log.w("CameraDiagnostics", "Found additional rear camera ID [$id]. Kept primary rear camera ID [$primaryRearId] (ignoring auxiliary/macro lens [$id]).")
                    }
                } else if (facing == CameraCharacteristics.LENS_FACING_FRONT && frontCameraId == null) {
                    frontCameraId = id
                }
            }

            // Prefers the first front-facing camera when useFrontCamera is set, otherwise the
            // first back-facing camera found, then the first listed id, then "0".
            val currentId = (if (useFrontCamera) frontCameraId else null) ?: rearCameraId ?: cameraIdList.firstOrNull() ?: "0"
            _cameraId.value = currentId
            // This is true when the front camera was chosen, or when no back camera exists and the
            // first listed id is the front one.
            val isFront = _cameraId.value == frontCameraId
            _isFrontCamera.value = isFront
            // Example: ids 0 back and 1 front with useFrontCamera set give id 1, isFront true and
            // HorizontalMirror; with no front camera the same flag falls back to id 0 and
            // Original.
            _mirrorMode.value = if (isFront) MirrorMode.HorizontalMirror else MirrorMode.Original
            android.util.Log.d("CameraDiagnostics", "Selected Camera ID: ${_cameraId.value} (rearCameraId=$rearCameraId, frontCameraId=$frontCameraId, isFront=$isFront)")
        } catch (e: Exception) {
            CameraLogger.logError()
            android.util.Log.e("CameraDiagnostics", "Failed to initialize camera IDs", e)
        }

        // Finds the newest saved photo and video by modification time in the external cache
        // directory, or the internal one when external is unavailable; a null listFiles leaves
        // both flows null, and any failure is only logged.
        try {
            val dir = context.externalCacheDir ?: context.cacheDir
            dir.listFiles()?.let { files ->
                _latestPhotoFile.value = files.filter { it.name.startsWith("IMG_") && it.name.endsWith(".jpg") }
                    .maxByOrNull { it.lastModified() }
                _latestVideoFile.value = files.filter { it.name.startsWith("VID_") && it.name.endsWith(".mp4") }
                    .maxByOrNull { it.lastModified() }
            }
        } catch (e: Exception) { CameraLogger.logError() }
    }

    /**
     * Reapplies zoom and flash to the active builder and resends it as the repeating request; it
     * does nothing without a session, a background handler or a builder, and a failing resend is
     * only logged.
     */
    fun updateRepeatingRequest() {
        val session = captureSession ?: return
        val handler = backgroundHandler ?: return
        val builder = getRequestBuilder() ?: return

        try {
            applyZoomToRequest(builder)
            applyFlashToRequest(builder)
            session.setRepeatingRequest(builder.build(), captureCallback, handler)
        } catch (e: Exception) {
            CameraLogger.logError()
        }
    }

    /**
     * Waits on backgroundDispatcher, runs closeCamera on the IO dispatcher, then throws if
     * releaseError holds a failure from this or an earlier release.
     */
    suspend fun awaitReleaseComplete() {
        backgroundDispatcher.join()
        withContext(Dispatchers.IO) { closeCamera() }
        val error = releaseError
        if (error != null) throw IllegalStateException("Previous camera resource release failed", error)
    }

    /**
     * The field is cleared before the callback is removed, so triggerFocus, which checks it first,
     * returns early for this holder.
     */
    fun cancelPendingFocus() {
        val pending = pendingTapFocus ?: return
        pendingTapFocus = null
        pending.pendingCallback?.let { pending.handler.removeCallbacks(it) }
    }

    /**
     * Each step is wrapped on its own so one failure does not stop the rest, and only the first
     * exception is kept in releaseError. Pending focus and the session job go first so they cannot
     * act on resources being closed, and the session closes before the image reader and the
     * device.
     */
    fun closeCamera() {
        CameraLogger.logDebug()
        // 1. Cancel pending tasks
        try { cancelPendingFocus() } catch (e: Exception) { if (releaseError == null) releaseError = e; CameraLogger.logError() }
        try { stopSessionJob() } catch (e: Exception) { if (releaseError == null) releaseError = e; CameraLogger.logError() }
        
        // 2. Update state
        _cameraState.value = CameraStateReady.Closed
        
        // 3. Close hardware resources
        try { captureSession?.close() } catch (e: Exception) { if (releaseError == null) releaseError = e; CameraLogger.logError() }
        captureSession = null
        try { imageReader?.close() } catch (e: Exception) { if (releaseError == null) releaseError = e; CameraLogger.logError() }
        imageReader = null
        try { cameraDevice?.close() } catch (e: Exception) { if (releaseError == null) releaseError = e; CameraLogger.logError() }
        cameraDevice = null
        
        // 4. Cleanup other resources
        try { mediaRecorder?.release() } catch (e: Exception) { if (releaseError == null) releaseError = e; CameraLogger.logError() }
        mediaRecorder = null
        // Any file still referenced here is deleted, and runCatching swallows a failed delete.
        videoFile?.runCatching { delete() }
        videoFile = null
        
        // 5. Clear zoom update task
        try { zoomUpdateTask?.let { backgroundHandler?.removeCallbacks(it) } } catch (e: Exception) { if (releaseError == null) releaseError = e; CameraLogger.logError() }
        zoomUpdateTask = null
        
        // 6. Clear other references
        previewSurface = null
        previewRequestBuilder = null
        recordRequestBuilder = null
        glRenderer = null // Ensure renderer is also nulled here
        android.util.Log.d("Camera2Helper", "glRenderer set to null in closeCamera")
    }

    /**
     * Suspends until the continuation handed to SessionStateCallback is resumed; a synchronous
     * throw from createCaptureSession resumes it with that exception if it is still active.
     */
    suspend fun createPreviewSession(device: CameraDevice, targets: List<Surface>): CameraCaptureSession =
        suspendCancellableCoroutine { cont ->
            try {
                device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                device.createCaptureSession(targets, SessionStateCallback(cont), backgroundHandler)
            } catch (e: Exception) {
                if (cont.isActive) cont.resumeWithException(e)
            }
        }

    /**
     * Picks the first supported AF mode in priority order: continuous video before continuous
     * picture when recording, the reverse for preview, then AUTO, then OFF. A camera reporting no
     * modes gets OFF, and the characteristics lookup can throw CameraAccessException.
     */
    @Throws(CameraAccessException::class)
    fun selectAfMode(cameraId: String, recording: Boolean): Int {
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
        val afModes = (characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
            ?: intArrayOf())

        return if (recording) {
            when {
                afModes.contains(CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_VIDEO) ->
                    CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_VIDEO
                afModes.contains(CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_PICTURE) ->
                    CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                afModes.contains(CameraCharacteristics.CONTROL_AF_MODE_AUTO) ->
                    CameraCharacteristics.CONTROL_AF_MODE_AUTO
                else -> CameraCharacteristics.CONTROL_AF_MODE_OFF
            }
        } else {
            when {
                afModes.contains(CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_PICTURE) ->
                    CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                afModes.contains(CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_VIDEO) ->
                    CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_VIDEO
                afModes.contains(CameraCharacteristics.CONTROL_AF_MODE_AUTO) ->
                    CameraCharacteristics.CONTROL_AF_MODE_AUTO
                else -> CameraCharacteristics.CONTROL_AF_MODE_OFF
            }
        }
    }

    /**
     * Only the aspect ratio of target is used: sizes within 0.15 of it are kept, or all sizes if
     * none are, and the one whose area is nearest 1280x720 wins. Example: target 1920x1080 (1.78)
     * with choices 1920x1080, 1280x720 and 640x480 drops 640x480 (1.33) and returns 1280x720. A
     * failure or an empty list gives 1280x720.
     */
    fun chooseVideoSize(target: Size): Size {
        try {
            val characteristics = cameraManager.getCameraCharacteristics(_cameraId.value)
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            val choices = map?.getOutputSizes(MediaRecorder::class.java) ?: emptyArray()
            if (choices.isEmpty()) return Size(1280, 720)

            val targetRatio = target.width.toFloat() / target.height
            // Prefer sizes whose aspect ratio is close to the target; otherwise consider all of them.
            val closeRatio = choices.filter {
                kotlin.math.abs(it.width.toFloat() / it.height - targetRatio) < 0.15
            }
            val candidates = if (closeRatio.isNotEmpty()) closeRatio else choices.toList()
            val targetArea = 1280 * 720
            return candidates.minByOrNull { kotlin.math.abs(it.width * it.height - targetArea) }
                ?: Size(1280, 720)
        } catch (e: Exception) {
            CameraLogger.logError()
            return Size(1280, 720)
        }
    }

    /**
     * Converts the display rotation constant to degrees and combines it with the sensor angle,
     * subtracting for the front camera and adding otherwise. Example: a back sensor at 90 with
     * ROTATION_90 gives 180, and a front sensor at 270 with ROTATION_90 gives (270-90+360)%360 =
     * 180. Unknown rotation values count as 0.
     */
    fun getJpegOrientation(sensorOrientation: Int, deviceOrientation: Int): Int {
        val deviceOrientationDegrees = when (deviceOrientation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        return if (_cameraId.value == frontCameraId) {
            (sensorOrientation - deviceOrientationDegrees + 360) % 360
        } else {
            (sensorOrientation + deviceOrientationDegrees) % 360
        }
    }

    /**
     * Uses the largest JPEG output size by area, or 1920x1080 when none is listed, with room for 2
     * images, and the listener runs on backgroundHandler. Failures are logged and leave
     * imageReader unchanged.
     */
    fun setupImageReader(id: String) {
        try {
            val characteristics = cameraManager.getCameraCharacteristics(id)
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            val choices = map?.getOutputSizes(ImageFormat.JPEG) ?: arrayOf()
            val largest = choices.maxByOrNull { it.width * it.height } ?: Size(1920, 1080)

            CameraLogger.logDebug()
            imageReader = ImageReader.newInstance(largest.width, largest.height, ImageFormat.JPEG, 2).apply {
                setOnImageAvailableListener(ImageAvailableHandler(this@Camera2Controller), backgroundHandler)
            }
        } catch (e: Exception) {
            CameraLogger.logError()
        }
    }

    /**
     * Suspends until the continuation passed to CameraOpenCallback is resumed; a synchronous throw
     * from openCamera, such as a SecurityException without camera permission, resumes it with that
     * exception.
     */
    suspend fun openCamera(cameraId: String): CameraDevice =
        suspendCancellableCoroutine { cont ->
            try {
                cameraManager.openCamera(cameraId, CameraOpenCallback(cont, cameraId, this@Camera2Controller), backgroundHandler)
            } catch (e: Exception) {
                if (cont.isActive) cont.resumeWithException(e)
            }
        }

    /**
     * Acts only if holder is still the pending tap focus, its session is still current and its
     * builder is still the active one, so a focus queued before a session or mode change does
     * nothing.
     */
    fun triggerFocus(holder: CaptureSessionHolder) {
        if (pendingTapFocus != holder) return
        cancelPendingFocus()
        // Verify session is still current before performing focus operation
        if (captureSession != holder.session) return
        val builder = getRequestBuilder() ?: return
        if (builder != holder.builder) return
        try {
            // A one-shot AF cancel is sent first, and then the same builder is reset and resent as
            // the repeating request.
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL)
            holder.session.capture(builder.build(), null, holder.handler)
        } catch (e: Exception) {
            CameraLogger.logVerbose()
        }
        try {
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE)
            // holder.sessionId is written as the AF mode, and the trigger goes back to IDLE so the
            // repeating request does not retrigger focus.
            builder.set(CaptureRequest.CONTROL_AF_MODE, holder.sessionId)
            // Reset the focus and, where set, exposure metering regions
            val rectangles = arrayOf(MeteringRectangle(0, 0, 0, 0, 0))
            // A zero-weight rectangle tells the camera to ignore the region, which clears the
            // tapped area; AE regions are reset only when the builder already carries them.
            builder.set(CaptureRequest.CONTROL_AF_REGIONS, rectangles)
            if (builder.get(CaptureRequest.CONTROL_AE_REGIONS) != null) {
                builder.set(CaptureRequest.CONTROL_AE_REGIONS, rectangles)
            }
            holder.session.setRepeatingRequest(builder.build(), captureCallback, holder.handler)
        } catch (e: Exception) {
            CameraLogger.logError()
        }
    }

    /**
     * Clamps to the current range and ignores changes under 0.001. The flows update at once, while
     * the request update is posted on backgroundHandler at most once per 33 ms; a faster call
     * replaces any queued update with one delayed until 33 ms after the last immediate post.
     * Example: a post at 100 ms followed by a call at 110 ms schedules a task 23 ms later. Without
     * a background handler only the state changes.
     */
    fun setZoomRatio(ratio: Float) {
        val clamped = ratio.coerceIn(minZoomRatio, maxZoomRatio)
        if (kotlin.math.abs(clamped - zoomRatio) < 0.001f) return
        zoomRatio = clamped
        _zoomRatio.value = clamped
        _zoomLevel.value = zoomLevelFor(clamped)

        // Throttle request updates, but always apply the latest value
        val handler = backgroundHandler ?: return
        val currentTime = SystemClock.uptimeMillis()
        val timeSinceLast = currentTime - lastZoomUpdateTime
        
        zoomUpdateTask?.let { handler.removeCallbacks(it) }
        
        if (timeSinceLast >= 33) { // ~30fps
            lastZoomUpdateTime = currentTime
            handler.post(ZoomUpdate(this, false))
        } else {
            val runnable = ZoomUpdate(this, true)
            zoomUpdateTask = runnable
            handler.postDelayed(runnable, 33 - timeSinceLast)
        }
    }

    /**
     * Requires a non-empty surfaces list, and only surfaces[0] is a preview target. Pending focus
     * is cancelled first so it cannot fire against the new session. Previewing is set only after
     * the repeating request starts, so a throw leaves the state unchanged while captureSession
     * already points to the new session.
     */
    @Throws(CameraAccessException::class)
    suspend fun startPreviewSession(device: CameraDevice, surfaces: List<Surface>) {
        cancelPendingFocus()
        val session = createPreviewSession(device, surfaces)
        captureSession = session

        val afMode = selectAfMode(device.id, recording = false)
        android.util.Log.d("CameraDiagnostics", "startPreviewSession: Camera ID [${device.id}], previewSize=${previewSize.width}x${previewSize.height}, Selected AF_MODE=$afMode")

        val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
            addTarget(surfaces[0])
            set(CaptureRequest.CONTROL_AF_MODE, afMode)
            set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON)
            set(CaptureRequest.CONTROL_AWB_MODE, CameraMetadata.CONTROL_AWB_MODE_AUTO)
            applyZoomToRequest(this)
            applyFlashToRequest(this)
        }
        previewRequestBuilder = builder
        val handler = CaptureCallbackHolder(device)

        // In AUTO mode the camera focuses only when triggered, so one AF_TRIGGER_START capture is
        // sent before the repeating request; its failure is only logged.
        if (afMode == CameraCharacteristics.CONTROL_AF_MODE_AUTO) {
            try {
                val initCapture = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                    addTarget(surfaces[0])
                    set(CaptureRequest.CONTROL_AF_MODE, afMode)
                    set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START)
                    set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON)
                    applyZoomToRequest(this)
                }
                session.capture(initCapture.build(), handler, backgroundHandler)
            } catch (e: Exception) {
                android.util.Log.w("CameraDiagnostics", "Failed to send initial AF trigger", e)
            }
        }

        session.setRepeatingRequest(builder.build(), handler, backgroundHandler)
        _cameraState.value = CameraStateReady.Previewing
    }

    /**
     * quitSafely lets already queued messages run before the looper stops, and the old thread is
     * kept in stoppedThread. With backgroundHandler null, setZoomRatio and updateRepeatingRequest
     * return early.
     */
    fun stopBackgroundThread() {
        stoppedThread = backgroundThread
        backgroundThread?.quitSafely()
        try {
            backgroundThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) { CameraLogger.logError() }
    }
    fun stopSessionJob() { sessionJob?.cancel(); sessionJob = null; CameraLogger.logDebug() }

    /**
     * Chooses recordRequestBuilder only in Recording or RecordingPaused; every other state uses
     * previewRequestBuilder, which is null before a session starts.
     */
    fun getRequestBuilder(): CaptureRequest.Builder? = when (_cameraState.value) {
        CameraStateReady.Recording, CameraStateReady.RecordingPaused -> recordRequestBuilder
        else -> previewRequestBuilder
    }
    /** Auto exposure and the flash unit as flashMode says; off keeps the plain auto exposure. */
    fun applyFlashToRequest(builder: CaptureRequest.Builder) {
        builder.set(CaptureRequest.CONTROL_AE_MODE, when (flashMode) {
            1 -> CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH
            2 -> CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH
            else -> CameraMetadata.CONTROL_AE_MODE_ON
        })
        // Torch (3) keeps AE plain ON with the flash unit lit; every other mode turns the flash
        // unit off and leaves flashing to the AE mode.
        builder.set(CaptureRequest.FLASH_MODE, if (flashMode == 3) CameraMetadata.FLASH_MODE_TORCH else CameraMetadata.FLASH_MODE_OFF)
    }

    /**
     * On API 30 and above with useZoomRatio set, the ratio is sent directly. Otherwise the crop
     * region is scaled by 1/zoomRatio and centered, and it is left unset unless a zoom range
     * exists. Example: a 4000x3000 region at 2x gives 2000x1500 at offset 1000,750, so Rect(1000,
     * 750, 3000, 2250).
     */
    fun applyZoomToRequest(builder: CaptureRequest.Builder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && useZoomRatio) {
            builder.set(CaptureRequest.CONTROL_ZOOM_RATIO, zoomRatio)
            cropRegion?.let { builder.set(CaptureRequest.SCALER_CROP_REGION, it) }
        } else {
            cropRegion?.let { region ->
                if (maxZoomRatio > minZoomRatio) {
                    val scale = 1f / zoomRatio.coerceIn(minZoomRatio, maxZoomRatio)
                    val width = (region.width() * scale).toInt()
                    val height = (region.height() * scale).toInt()
                    val left = (region.width() - width) / 2
                    val top = (region.height() - height) / 2
                    builder.set(CaptureRequest.SCALER_CROP_REGION, android.graphics.Rect(left, top, left + width, top + height))
                }
            }
        }
    }

    companion object {
        /**
         * Buckets a ratio into four steps: below 1.25 is 1, below 1.75 is 2, below 2.5 is 3, and
         * anything else is 4, so 2.0 gives 3.
         */
        fun zoomLevelFor(ratio: Float): Int = when {
            ratio < 1.25f -> 1
            ratio < 1.75f -> 2
            ratio < 2.5f -> 3
            else -> 4
        }
    }
}

/** A signal its one listener hears (Camera2Controller.recordingEvents: the camera session). */
class EventSignal {
    @Volatile var listener: ((Any?) -> Unit)? = null

    /**
     * Runs the listener synchronously on the calling thread, and the value is dropped when no
     * listener is set.
     */
    fun signal(value: Any?) {
        listener?.invoke(value)
    }
}

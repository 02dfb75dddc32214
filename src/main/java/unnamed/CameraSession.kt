package unnamed

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.display.DisplayManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Size
import android.view.Display
import android.view.Surface
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The camera view model's session: one Camera2Controller (camera ids, zoom, mirror, capture
 * session, still reader) with the preview start and restart, still capture and video recording on
 * top of it. Zoom, lens and mirror flows are the controller's own.
 */
class CameraSession(val context: Context, val portraitEnabled: Boolean) {
    val controller = Camera2Controller(context, false)

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val sessionJob: Job = SupervisorJob()
    var restartJob: Job? = null

    private val _recorderState = MutableStateFlow<RecorderState>(RecorderState.Idle)
    val recorderState: StateFlow<RecorderState> = _recorderState.asStateFlow()

    val cameraManager: CameraManager get() = controller.cameraManager
    val cameraId: MutableStateFlow<String> get() = controller._cameraId
    val frontCameraId: String? get() = controller.frontCameraId
    val backCameraId: String? get() = controller.rearCameraId
    val isFront: MutableStateFlow<Boolean> get() = controller._isFrontCamera
    val mirrorMode: MutableStateFlow<MirrorMode> get() = controller._mirrorMode
    val mirrorModeFlow: StateFlow<MirrorMode> get() = controller._mirrorModeState
    val zoomRatio: MutableStateFlow<Float> get() = controller._zoomRatio
    val zoomLevel: MutableStateFlow<Int> get() = controller._zoomLevel
    val minZoomFlow: StateFlow<Float> get() = controller._minZoomRatio
    val maxZoomFlow: StateFlow<Float> get() = controller._maxZoomRatio
    val minZoom: Float get() = controller.minZoomRatio
    val maxZoom: Float get() = controller.maxZoomRatio
    val latestPhotoFile: StateFlow<File?> get() = controller._latestPhotoFileState
    val latestVideoFile: StateFlow<File?> get() = controller._latestVideoFileState

    var currentZoom: Float
        get() = controller.zoomRatio
        set(value) {
            controller.zoomRatio = value
        }

    val captureSession: CameraCaptureSession? get() = controller.captureSession
    val backgroundHandler: Handler? get() = controller.backgroundHandler
    val previewSurface: Surface? get() = controller.previewSurface

    var renderer: GlRenderer?
        get() = controller.glRenderer
        set(value) {
            controller.glRenderer = value
        }

    private var previewSize: Size = Size(1280, 720)

    fun setZoom(ratio: Float) = controller.setZoomRatio(ratio)

    /**
     * Opens the selected camera and starts its preview into [surface] at [size], with the still
     * reader as second target. The zoom range is read from the camera first; the zoom starts at 1x
     * when the range holds it. Ends Ready, or Failed with the reason.
     */
    suspend fun startSession(surface: Surface, size: Size) {
        ensureBackgroundThread()
        controller.closeCamera()
        previewSize = size
        controller.previewSize = size
        controller.previewSurface = surface
        val id = cameraId.value
        try {
            val characteristics = controller.cameraManager.getCameraCharacteristics(id)
            applyZoomRange(characteristics)
            val device = controller.openCamera(id) ?: error("Camera $id did not open")
            controller.cameraDevice = device
            controller.setupImageReader(id)
            val targets = arrayListOf(surface)
            controller.imageReader?.surface?.let { targets.add(it) }
            controller.startPreviewSession(device, targets)
            _recorderState.value = RecorderState.Ready
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("CameraSession", "camera $id failed to start", e)
            controller.closeCamera()
            _recorderState.value = RecorderState.Failed(e.message ?: "Camera failed to start")
            controller._cameraState.value = CameraStateReady.Error(e.message ?: "Camera failed to start")
        }
    }

    /** Restarts the preview into [surface] with the last size, then runs [onRestarted]. */
    suspend fun restart(surface: Surface, onRestarted: () -> Unit) {
        startSession(surface, previewSize)
        if (_recorderState.value == RecorderState.Ready) onRestarted()
    }

    fun cancelRestart() {
        restartJob?.cancel()
        restartJob = null
    }

    /**
     * Takes one still into the image reader (DeferredAction kind 20: a pending tap focus first,
     * the preview paused for the capture); the controller saves it as the latest photo.
     */
    fun capture(session: CameraCaptureSession) = DeferredAction(controller, session, 20.toByte()).run()

    /**
     * Records video (and microphone sound) into VID_<time>.mp4 in the cache, next to the preview.
     * The preview session is replaced by one that also feeds the recorder.
     */
    suspend fun startRecording() {
        if (_recorderState.value != RecorderState.Ready) return
        val device = controller.cameraDevice ?: return
        val surface = controller.previewSurface ?: return
        val dir = context.externalCacheDir ?: context.cacheDir
        val file = File(dir, "VID_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + ".mp4")
        val size = controller.chooseVideoSize(previewSize)
        val recorder = if (Build.VERSION.SDK_INT >= 31) MediaRecorder(context) else @Suppress("DEPRECATION") MediaRecorder()
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setOutputFile(file.absolutePath)
            recorder.setVideoEncodingBitRate(8_000_000)
            recorder.setVideoFrameRate(30)
            recorder.setVideoSize(size.width, size.height)
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            val sensor = controller.cameraManager.getCameraCharacteristics(cameraId.value)
                .get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
            recorder.setOrientationHint(controller.getJpegOrientation(sensor, displayRotation()))
            recorder.prepare()
            controller.captureSession?.close()
            controller.captureSession = null
            val session = controller.createPreviewSession(device, listOf(surface, recorder.surface))
            controller.captureSession = session
            val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD).apply {
                addTarget(surface)
                addTarget(recorder.surface)
                set(CaptureRequest.CONTROL_AF_MODE, controller.selectAfMode(device.id, true))
                controller.applyZoomToRequest(this)
            }
            controller.recordRequestBuilder = builder
            controller.mediaRecorder = recorder
            controller.videoFile = file
            controller._cameraState.value = CameraStateReady.Recording
            session.setRepeatingRequest(builder.build(), controller.captureCallback, controller.backgroundHandler)
            recorder.start()
            _recorderState.value = RecorderState.Recording
        } catch (e: kotlinx.coroutines.CancellationException) {
            recorder.release()
            throw e
        } catch (e: Exception) {
            Log.w("CameraSession", "recording failed to start", e)
            recorder.release()
            controller.mediaRecorder = null
            controller.videoFile = null
            file.delete()
            controller._cameraState.value = CameraStateReady.Previewing
            restartPreviewAfterRecording()
        }
    }

    fun pauseRecording() {
        if (_recorderState.value != RecorderState.Recording) return
        val recorder = controller.mediaRecorder ?: return
        recorder.pause()
        controller._cameraState.value = CameraStateReady.RecordingPaused
        _recorderState.value = RecorderState.Paused
    }

    fun resumeRecording() {
        if (_recorderState.value != RecorderState.Paused) return
        val recorder = controller.mediaRecorder ?: return
        recorder.resume()
        controller._cameraState.value = CameraStateReady.Recording
        _recorderState.value = RecorderState.Recording
    }

    /**
     * Stops the recording (SuspendLambdaTask kind 9: a non-empty file becomes the latest video and
     * goes into the phone's videos, the preview session reopens; a failure is the camera's Error).
     */
    suspend fun stopRecording() {
        @Suppress("UNCHECKED_CAST")
        coroutineScope(SuspendLambdaTask(controller, null, 9.toByte()) as suspend CoroutineScope.() -> Any?)
        val state = controller._cameraState.value
        _recorderState.value = if (state is CameraStateReady.Error) RecorderState.Failed(state.message) else RecorderState.Ready
    }

    /** Stops any recording without restarting the preview (DispatchingFunction kind 27); returns its non-empty file. */
    fun abortRecording(): File? {
        val ref = Ref.ObjectRef<Any?>()
        DispatchingFunction(ref, this, 27.toByte()).invoke()
        return ref.element as File?
    }

    fun closeCamera() {
        controller.closeCamera()
        _recorderState.value = RecorderState.Idle
    }

    /** Ends the session: the camera thread stops and no further work runs. */
    fun release() {
        restartJob?.cancel()
        sessionJob.cancel()
        controller.stopBackgroundThread()
        scope.cancel()
    }

    private suspend fun restartPreviewAfterRecording() {
        val device = controller.cameraDevice ?: return
        val surface = controller.previewSurface ?: return
        controller.captureSession?.close()
        controller.captureSession = null
        val targets = arrayListOf(surface)
        controller.imageReader?.surface?.let { targets.add(it) }
        try {
            controller.startPreviewSession(device, targets)
            _recorderState.value = RecorderState.Ready
        } catch (e: Exception) {
            _recorderState.value = RecorderState.Failed(e.message ?: "Camera preview failed")
        }
    }

    private fun ensureBackgroundThread() {
        if (controller.backgroundThread == null) {
            val thread = HandlerThread("CameraBackground").also { it.start() }
            controller.backgroundThread = thread
            controller.backgroundHandler = Handler(thread.looper)
        }
    }

    private fun applyZoomRange(characteristics: CameraCharacteristics) {
        val range = if (Build.VERSION.SDK_INT >= 30) characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) else null
        if (range != null && range.lower < range.upper) {
            controller.useZoomRatio = true
            controller.minZoomRatio = range.lower
            controller.maxZoomRatio = range.upper
        } else {
            controller.useZoomRatio = false
            controller.minZoomRatio = 1f
            controller.maxZoomRatio = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: 1f
        }
        controller.cropRegion = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
        controller._minZoomRatio.value = controller.minZoomRatio
        controller._maxZoomRatio.value = controller.maxZoomRatio
        val start = if (controller.minZoomRatio <= 1f && 1f <= controller.maxZoomRatio) 1f else controller.minZoomRatio
        controller.zoomRatio = start
        controller._zoomRatio.value = start
        controller._zoomLevel.value = Camera2Controller.zoomLevelFor(start)
    }

    private fun displayRotation(): Int {
        val display = (context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).getDisplay(Display.DEFAULT_DISPLAY)
        return display?.rotation ?: Surface.ROTATION_0
    }

    companion object {
        @JvmStatic
        fun zoomLevelFor(ratio: Float): Int = Camera2Controller.zoomLevelFor(ratio)
    }
}

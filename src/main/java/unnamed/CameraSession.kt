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

    init {
        // A started recording makes the recorder Recording.
        controller.recordingEvents.listener = { _recorderState.value = RecorderState.Recording }
    }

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

    /** The preview renderer the camera streams into; each session start hands it to the controller. */
    var renderer: GlRenderer? = null
        set(value) {
            field = value
            controller.glRenderer = value
        }

    private var previewSize: Size = Size(1280, 720)

    fun setZoom(ratio: Float) = controller.setZoomRatio(ratio)

    /**
     * Opens the selected camera and starts its preview into [surface] at [size] through the
     * renderer, with the still reader as second target (CameraStreamCoroutine.startCameraSession).
     * Ends Ready, or Failed with the reason.
     */
    suspend fun startSession(surface: Surface, size: Size) {
        previewSize = size
        val previewRenderer = requireNotNull(renderer) { "Camera preview renderer not set" }
        CameraStreamCoroutine(controller, surface, size, previewRenderer, cameraId.value).startCameraSession()
        val state = controller._cameraState.value
        _recorderState.value = if (state is CameraStateReady.Error) RecorderState.Failed(state.message) else RecorderState.Ready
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
     * Records video (and microphone sound) into VID_<time>.mp4 in the cache, next to the preview
     * (CameraStreamCoroutine.startRecording). The preview session is replaced by one that also
     * feeds the recorder; a failed start goes back to the preview.
     */
    suspend fun startRecording() {
        if (_recorderState.value != RecorderState.Ready) return
        val surface = controller.previewSurface ?: return
        CameraStreamCoroutine(controller, surface, previewSize, requireNotNull(renderer), cameraId.value).startRecording()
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

    companion object {
        @JvmStatic
        fun zoomLevelFor(ratio: Float): Int = Camera2Controller.zoomLevelFor(ratio)
    }
}

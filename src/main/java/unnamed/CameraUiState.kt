package unnamed

import java.io.File
import java.util.Locale

/**
 * What the camera screen shows: session state, capture mode and the modes offered, recording,
 * lens, mirror, scale, zoom and its stops, recording time, the latest photo or video, whether a
 * command is running, and the recording's capture state. The Java controls read the fields
 * directly, under their own names too (zoomRatio, mirror, elapsedSeconds, ...).
 */
data class CameraUiState(
    @JvmField val state: SessionState,
    @JvmField val mode: String,
    @JvmField val modes: List<String>,
    val isRecording: Boolean,
    @JvmField val isFrontCamera: Boolean,
    @JvmField val isMirrored: Boolean,
    @JvmField val scaleType: PreviewScaleMode,
    @JvmField val zoom: Float,
    @JvmField val zoomStops: List<Float>,
    @JvmField val recordingSeconds: Long,
    @JvmField val latestMedia: File?,
    @JvmField val busy: Boolean,
    @JvmField val captureState: CaptureState,
    @JvmField val photoState: PhotoSendState = PhotoSendState.IDLE,
    /** A media preview is open over the camera (the latest photo or video shown full screen). */
    @JvmField val overlayVisible: Boolean = false,
) {
    @JvmField val zoomRatio: Float = zoom
    /** The lens the flip button switches away from (the front camera is on). */
    @JvmField val mirror: Boolean = isFrontCamera
    @JvmField val mirrorOn: Boolean = isMirrored
    @JvmField val elapsedSeconds: Long = recordingSeconds
    /** The zoom stops as the controls' presets, each labelled with the lens factor it shows as ("0.6×", "2.0×"). */
    @JvmField val zoomPresets: List<ZoomPreset> = zoomStops.map { ZoomPreset(String.format(Locale.ROOT, "%.1f×", lensFactor(it)), it) }

    /** The preview runs: the session started and is not closed or failed. */
    @JvmField val previewReady: Boolean = state == SessionState.STARTING || state == SessionState.ACTIVE

    @JvmField val recordingState: RecordingState = when {
        captureState == CaptureState.PAUSED -> RecordingState.PAUSED
        isRecording || captureState == CaptureState.RECORDING -> RecordingState.RECORDING
        else -> RecordingState.IDLE
    }

    fun isPreviewing(): Boolean = previewReady

    /** This state with the stream's send state as the photo state (a state the photo lacks keeps it). */
    fun withPhotoState(state: StreamState): CameraUiState =
        copy(photoState = PhotoSendState.entries.firstOrNull { it.name == state.name } ?: photoState)

    /** A recording is running or paused. */
    fun isCapturing(): Boolean = isRecording || captureState != CaptureState.IDLE

    /** Ready for zoom gestures. */
    fun isReady(): Boolean = previewReady

    /** Mode, lens and photo controls are usable: previewing, idle and not recording. */
    fun canSwitch(): Boolean = previewReady && !busy && !isCapturing()

    /** The recording controls (stop, pause) are usable. */
    fun canCapture(): Boolean = previewReady && isCapturing()

    fun canInteract(): Boolean = previewReady && !busy
}

/** The lens factor a zoom ratio is shown as, as CameraControlsView.updateZoomLabel shows it. */
private fun lensFactor(ratio: Float): Float = when {
    ratio <= 1.0f -> 0.6f
    ratio <= 1.5f -> (ratio - 1.0f) * 0.8f + 0.6f
    ratio <= 2.0f -> (ratio - 1.5f) * 2.0f + 1.0f
    else -> ratio
}

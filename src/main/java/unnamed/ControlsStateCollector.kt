package unnamed

import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.idixee.badge.R
import com.oblarel.badge.ui.camera.CameraControlsView
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * MediaBlock kind 2 of the camera controls: for as long as the controls' scope lives, every camera
 * ui state the view model publishes is shown on the controls (title and photo status, recording
 * badge, zoom stops, mode tabs, capture buttons, lens button and the latest photo or video).
 */
class ControlsStateCollector(
    private val controls: CameraControlsView,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    private var shownZoomStops: List<Float>? = null
    private var shownMedia: File? = null

    override suspend fun invoke(scope: CoroutineScope) {
        // The controls' scope runs on a background dispatcher; the views are touched on main.
        withContext(Dispatchers.Main.immediate) {
            controls.cameraHost.revisionNotifier.collect { state -> render(state) }
        }
    }

    private suspend fun render(state: CameraUiState) {
        controls.state = state
        val context = controls.context
        val capturing = state.isCapturing()

        // Title: the mode while the preview runs, else the starting text; the subtitle tells how
        // the last photo's send to the badge went.
        controls.titleText.setText(
            if (!state.previewReady) R.string.camera_starting else modeLabel(state.mode)
        )
        val photoText = when (state.photoState) {
            PhotoSendState.WAITING_FOR_FRAME, PhotoSendState.SENDING, PhotoSendState.RETRYING -> R.string.camera_photo_sending
            PhotoSendState.SENT -> R.string.camera_photo_sent
            PhotoSendState.FAILED -> R.string.camera_photo_failed
            PhotoSendState.IDLE -> 0
        }
        if (photoText == 0) {
            controls.subtitleText.visibility = View.GONE
        } else {
            controls.subtitleText.setText(photoText)
            controls.subtitleText.visibility = View.VISIBLE
        }

        // The recording badge takes the title's place while a recording runs or is paused.
        controls.recordingBadge.visibility = if (capturing) View.VISIBLE else View.GONE
        controls.titleContainer.visibility = if (capturing) View.GONE else View.VISIBLE
        val seconds = state.recordingSeconds
        controls.recordingLabel.text = String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
        if (state.captureState == CaptureState.PAUSED || !capturing) {
            if (controls.pulseAnimator.isStarted) controls.pulseAnimator.cancel()
            controls.recordingDot.scaleX = 1.0f
            controls.recordingDot.scaleY = 1.0f
        } else if (!controls.pulseAnimator.isStarted) {
            controls.pulseAnimator.start()
        }

        renderZoomStops(state)

        // Mode tabs are usable only when switching is allowed; the current mode's tab is selected.
        for ((mode, view) in controls.modeTabViews) {
            controls.setTabState(view as TextView, mode == state.mode, state.canSwitch(), 16, 0xB3FFFFFF.toInt())
        }
        controls.modeTabs.visibility = if (capturing || state.modes.size < 2) View.INVISIBLE else View.VISIBLE

        // Photo mode shows the shutter; video mode shows start, or stop and pause while capturing.
        val video = state.mode == "VIDEO" && controls.videoEnabled
        controls.takePhotoButton.visibility = if (!video) View.VISIBLE else View.GONE
        controls.startRecordButton.visibility = if (video && !capturing) View.VISIBLE else View.GONE
        controls.toggleRow.visibility = if (video && capturing) View.VISIBLE else View.GONE
        val paused = state.captureState == CaptureState.PAUSED
        controls.pauseIcon.visibility = if (paused) View.GONE else View.VISIBLE
        controls.recordDot.visibility = if (paused) View.VISIBLE else View.GONE
        controls.pauseButton.contentDescription =
            context.getString(if (paused) R.string.camera_resume else R.string.camera_pause)
        setUsable(controls.takePhotoButton, state.canSwitch())
        setUsable(controls.startRecordButton, state.canSwitch())
        setUsable(controls.stopRecordButton, state.canCapture() && !state.busy)
        setUsable(controls.pauseButton, state.canCapture() && !state.busy)
        setUsable(controls.flipButton, state.canSwitch())
        setUsable(controls.backButton, !state.busy)

        renderLatestMedia(state.latestMedia)
    }

    private fun setUsable(view: View, usable: Boolean) {
        view.isEnabled = usable
        view.alpha = if (usable) 1.0f else 0.4f
    }

    /** One tab per zoom stop, rebuilt only when the stops change; the stop nearest the ratio is selected. */
    private fun renderZoomStops(state: CameraUiState) {
        val stops = state.zoomStops
        val row = controls.zoomContainer
        if (stops != shownZoomStops) {
            shownZoomStops = stops
            row.removeAllViews()
            for ((index, stop) in stops.withIndex()) {
                val tab = controls.createTextView(12.0f)
                tab.text = String.format(Locale.ROOT, "%.1f×", lensFactor(stop))
                tab.contentDescription = controls.context.getString(R.string.camera_zoom, tab.text)
                tab.setPadding(controls.dp(10), controls.dp(4), controls.dp(10), controls.dp(4))
                tab.gravity = Gravity.CENTER
                tab.setOnClickListener {
                    val current = controls.cameraHost.revisionNotifier.value
                    if (current.isReady()) {
                        controls.cameraHost.session.controller.setZoomRatio(stop)
                    }
                }
                val params = LinearLayout.LayoutParams(-2, -2)
                if (index > 0) params.marginStart = controls.dp(4)
                row.addView(tab, params)
            }
        }
        row.visibility = if (stops.size > 1 && !state.isCapturing()) View.VISIBLE else View.GONE
        val selected = stops.withIndex().minByOrNull { Math.abs(it.value - state.zoomRatio) }?.index ?: -1
        for (i in 0 until row.childCount) {
            controls.setTabState(row.getChildAt(i) as TextView, i == selected, state.isReady(), 16, 0xB3FFFFFF.toInt())
        }
    }

    /**
     * A new latest photo or video becomes the preview's source; its thumbnail is decoded off the
     * main thread and shown on the latest-media button (with a play mark for a video).
     */
    private suspend fun renderLatestMedia(file: File?) {
        if (file == null || file == shownMedia) return
        shownMedia = file
        val preview = controls.previewController
        if (preview.closed) return
        val thumbnail: Bitmap? = withContext(Dispatchers.IO) { VideoPreview.createThumbnail(file) }
        if (preview.closed || shownMedia != file) {
            thumbnail?.recycle()
            return
        }
        preview.sourceFile = file
        val old = preview.thumbnail
        controls.thumbnailImage.setImageBitmap(thumbnail)
        preview.thumbnail = thumbnail
        // The old bitmap is recycled only after the view shows the new one.
        if (old != null && old !== thumbnail) old.recycle()
        controls.playIcon.visibility = if (file.extension.equals("mp4", ignoreCase = true)) View.VISIBLE else View.GONE
        controls.latestMediaButton.visibility = View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun modeLabel(mode: String): Int = when (mode) {
            "VIDEO" -> R.string.camera_video
            "PORTRAIT" -> R.string.camera_portrait
            else -> R.string.camera_photo
        }

        /** The lens factor a zoom ratio is shown as, as CameraControlsView.updateZoomLabel shows it. */
        @JvmStatic
        fun lensFactor(ratio: Float): Float = when {
            ratio <= 1.0f -> 0.6f
            ratio <= 1.5f -> (ratio - 1.0f) * 0.8f + 0.6f
            ratio <= 2.0f -> (ratio - 1.5f) * 2.0f + 1.0f
            else -> ratio
        }
    }
}

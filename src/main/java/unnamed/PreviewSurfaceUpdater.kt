package unnamed

import android.view.Surface

class PreviewSurfaceUpdater(
    private val recorder: ViewListener,
    private val surface: Surface,
    private val width: Int,
    private val height: Int,
) {
    suspend fun run() {
        val camera = recorder.camera
        val surfaces = recorder.surfaces
        // Surfaces that are not the renderer's current one are just removed and released.
        if (recorder.glRenderer.isCurrentSurface(surface)) {
            // The preview surface cannot be swapped while recording or paused; the new surface is
            // dropped and an error reported.
            if (camera.cameraStateView.state.value == CameraStateReady.RECORDING ||
                camera.cameraStateView.state.value == CameraStateReady.RECORDING_PAUSED
            ) {
                surfaces.remove(surface)
                surface.release()
                recorder.reportError("Camera preview changed during recording")
            } else {
                // Camera is closed before the old surface is released, then preview restarts with
                // the new size.
                camera.closeCamera()
                recorder.currentSurface?.release()
                surfaces.remove(surface)
                recorder.currentSurface = surface
                recorder.previewWidth = width
                recorder.previewHeight = height
                recorder.restartPreview()
            }
        } else {
            surfaces.remove(surface)
            surface.release()
        }
    }
}

/*
 * Handles a new preview surface. If the renderer reports it as current and the camera is not
 * recording or paused, the camera is closed, the old preview surface is released and the preview
 * restarts on the new surface with the new size. During recording the surface is released and the
 * recorder fails instead. A surface that is not current is just removed and released.
 */
package unnamed

import android.view.Surface

class PreviewSurfaceUpdater(
    private val recorder: CameraViewModel,
    private val surface: Surface,
    private val width: Int,
    private val height: Int,
) {
    suspend fun run() {
        val camera = recorder.session
        val surfaces = recorder.listenerDelegate
        if (recorder.renderer.isCurrentSurface(surface)) {
            if (camera.controller._cameraState.value == CameraStateReady.RECORDING ||
                camera.controller._cameraState.value == CameraStateReady.RECORDING_PAUSED
            ) {
                surfaces.remove(surface)
                surface.release()
                recorder.fail("Camera preview changed during recording")
            } else {
                camera.closeCamera()
                recorder.previewSurface?.release()
                surfaces.remove(surface)
                recorder.previewSurface = surface
                recorder.viewWidth = width
                recorder.viewHeight = height
                recorder.restartPreview()
            }
        } else {
            surfaces.remove(surface)
            surface.release()
        }
    }
}

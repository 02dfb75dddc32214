package unnamed

import android.view.Surface
import kotlinx.coroutines.launch

/**
 * Posted on the main thread when the camera preview reports its target surface and size
 * (ByteTagged kind 5): the view model takes the surface and size, then opens the camera
 * session on it. A closed view model ignores it.
 */
class SurfaceSizeTask(
    @JvmField val owner: CameraViewModel,
    @JvmField val surface: Surface,
    @JvmField val width: Int,
    @JvmField val height: Int,
) : Runnable {
    override fun run() {
        if (owner.closed) return
        owner.previewSurface = surface
        owner.viewWidth = width
        owner.viewHeight = height
        owner.session.scope.launch { owner.openCameraSession() }
    }
}

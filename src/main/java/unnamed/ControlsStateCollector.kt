package unnamed

import com.oblarel.badge.ui.camera.CameraControlsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * MediaBlock kind 2 of the camera controls: for as long as the controls' scope lives, every camera
 * ui state the view model publishes is shown on the controls by StateBinding kind 1 (the controls'
 * render: title and photo status, recording badge, zoom presets, mode tabs, capture buttons and
 * the latest photo or video).
 */
class ControlsStateCollector(
    private val controls: CameraControlsView,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The controls' scope runs on a background dispatcher; the views are touched on main.
        withContext(Dispatchers.Main.immediate) {
            @Suppress("UNCHECKED_CAST")
            controls.cameraHost.revisionNotifier.collect(StateBinding(controls, 1.toByte()) as FlowCollector<CameraUiState>)
        }
    }
}

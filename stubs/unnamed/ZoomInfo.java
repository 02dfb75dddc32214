package unnamed;

/**
 * Stand-in for CameraX's ZoomState (androidx.camera.core.ZoomState): the zoom values a camera
 * reports.
 */
public interface ZoomInfo {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();

    float getLinearZoom();
}

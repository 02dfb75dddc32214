package unnamed;

/**
 * Stand-in for CameraX's feature-group feature types (androidx.camera.core.featuregroup).
 */
public enum FeatureType {
    HDR,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT
}

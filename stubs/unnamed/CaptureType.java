package unnamed;

/* Stands in for CameraX's UseCaseConfigFactory.CaptureType: what a use case captures for. */
public enum CaptureType {
    IMAGE_CAPTURE,
    PREVIEW,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE,
    STREAM_SHARING
}

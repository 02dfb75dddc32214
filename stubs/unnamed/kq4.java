package unnamed;

/** Stand-in for CameraX's SurfaceConfig.StreamUseCase: the use a stream is declared for. */
public enum kq4 {
    DEFAULT,
    PREVIEW,
    STILL_CAPTURE,
    VIDEO_RECORD,
    PREVIEW_VIDEO_STILL,
    VIDEO_CALL
}

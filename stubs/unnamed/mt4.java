package unnamed;

/** Stand-in for CameraX's SurfaceConfig.ConfigType: the kind of output a stream has. */
public enum mt4 {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW
}

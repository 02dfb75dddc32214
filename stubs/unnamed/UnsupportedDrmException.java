package unnamed;

/**
 * Stand-in for the media library's UnsupportedDrmException: DRM content met where DRM is not
 * supported (the no-DRM session manager's error).
 */
public final class UnsupportedDrmException extends Exception {
    public UnsupportedDrmException() {
        super("DRM is not supported");
    }
}

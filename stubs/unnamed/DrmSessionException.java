package unnamed;

import java.io.IOException;

/**
 * Stand-in for the media library's DrmSession.DrmSessionException: a DRM session's error with its
 * playback error code (6001 = ERROR_CODE_DRM_SCHEME_UNSUPPORTED).
 */
public final class DrmSessionException extends IOException {
    public final int errorCode;

    public DrmSessionException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}

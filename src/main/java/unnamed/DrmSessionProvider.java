/*
 * Rejects DRM content. Formats without drmInitData get null from a and 0 from d. Formats carrying
 * it get 1 from d, and a returns a CloseTask wrapping a DrmSessionException with code 6001 built
 * from an UnsupportedDrmException. c does nothing.
 */
package unnamed;

import android.os.Looper;

public final class DrmSessionProvider implements DrmSessionManager {
    @Override
    public final CloseTask a(DrmEventDispatcher localParams, TrackFormat localFormat) {
        if (localFormat.drmInitData == null) {
            return null;
        }
        UnsupportedDrmException localError = new UnsupportedDrmException();
        DrmSessionException localException = new DrmSessionException(6001, localError);
        return new CloseTask(localException, (byte) 18);
    }

    @Override
    public final void c(Looper looper, PlayerId playerInfo) {
    }

    @Override
    public final int d(TrackFormat format) {
        if (format.drmInitData != null) {
            return 1;
        }
        return 0;
    }
}

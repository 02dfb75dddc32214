package unnamed;

import android.os.Looper;

/**
 * Stand-in for the media library's DrmSessionManager under the member names its implementation
 * (DrmSessionProvider, the no-DRM manager) gives it: a(dispatcher, format) acquires a session for
 * a format with DRM data (null when it needs none), c(looper, player) sets the playback thread and
 * player, d(format) is the crypto type a format would get (0 none).
 */
public interface DrmSessionManager {
    CloseTask a(DrmEventDispatcher eventDispatcher, TrackFormat format);

    void c(Looper playbackLooper, PlayerId playerId);

    int d(TrackFormat format);
}

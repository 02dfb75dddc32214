package unnamed;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the media library's player (ExoPlayerImpl) as it takes playback updates: pending
 * operation acks, the pending discontinuity, the current snapshot, the masking window, the
 * playlist's source snapshots and a scratch period. updatePlaybackSnapshot takes the new snapshot
 * and tells the listener of a reported discontinuity.
 */
public class MediaPlayerState {
    /* Told of a position discontinuity (reason, position, window). */
    public interface Listener {
        void onPositionDiscontinuity(int reason, long positionUs, int windowIndex);
    }

    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public PlaybackSnapshot playbackSnapshot;
    public int maskingWindowIndex = -1;
    public long maskingWindowPositionMs;
    public final List sourceSnapshots = new ArrayList();
    public final TimelinePeriod period = new TimelinePeriod();
    public Listener listener;

    public MediaPlayerState(PlaybackSnapshot initial) {
        this.playbackSnapshot = initial;
    }

    public int currentWindowIndex() {
        if (playbackSnapshot.timeline.isEmpty()) {
            return Math.max(maskingWindowIndex, 0);
        }
        return playbackSnapshot.timeline.getPeriodByUid(playbackSnapshot.periodKey.periodUid, period).windowIndex;
    }

    public void updatePlaybackSnapshot(PlaybackSnapshot snapshot, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityPositionUs, int oldWindowIndex, boolean repeatCurrent) {
        this.playbackSnapshot = snapshot;
        if (positionDiscontinuity && listener != null) {
            listener.onPositionDiscontinuity(discontinuityReason, discontinuityPositionUs, oldWindowIndex);
        }
    }
}

package unnamed;

/*
 * Stands in for media3's MediaPeriodId as the playback-session index reads it: the period's uid,
 * the window sequence number it is played in (positionUs; -1 unknown), and for an ad its ad group
 * and index in the group (-1 when it is no ad); nextAdGroupIndex is the ad group after content.
 */
public final class EventKey {
    public final Object uid;
    public final long positionUs;
    public final int adGroupIndex;
    public final int adIndex;
    public final int nextAdGroupIndex;

    /** A content period in the window of that sequence number. */
    public EventKey(long positionUs, Object uid) {
        this(uid, positionUs, -1);
    }

    /** A content period followed by the ad group nextAdGroupIndex (-1: none). */
    public EventKey(Object uid, long positionUs, int nextAdGroupIndex) {
        this.uid = uid;
        this.positionUs = positionUs;
        this.adGroupIndex = -1;
        this.adIndex = -1;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }
}

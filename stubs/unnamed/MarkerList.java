package unnamed;

/*
 * Stands in for media3's Timeline.Window as the playback-session index keeps one to read windows
 * into: the window's uid and the range of its periods.
 */
public final class MarkerList {
    public Object uid;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
}

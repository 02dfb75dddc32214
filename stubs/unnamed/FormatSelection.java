package unnamed;

/*
 * Stand-in for the media library's ExoTrackSelection: the tracks chosen from a TrackGroup (length
 * of them; getIndexInGroup maps a selection index to a group index), the one now selected, and the
 * hooks a player calls as playback goes (enable/disable, speed, start/stop, quality by bandwidth,
 * whether switching is allowed).
 */
public interface FormatSelection {
    int length();

    TrackFormat getFormat(int index);

    int getIndexInGroup(int index);

    int getSelectedIndex();

    TrackFormat getSelectedFormat();

    int evaluateQuality(int bandwidth);

    void setAllowed(boolean allowed);

    void disable();

    void enable();

    void setPlaybackSpeed(float speed);

    void onPlaybackStarted();

    void onPlaybackStopped();

    TrackGroup getTrackGroup();
}

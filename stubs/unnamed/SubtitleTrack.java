package unnamed;

import java.util.List;

/*
 * Stand-in for the media library's Subtitle: its event times (sorted), the index of the first
 * event at or after a time, and the cues at a time.
 */
public interface SubtitleTrack {
    int indexOfTimeUs(long timeUs);

    int getLength();

    long getTimeUs(int index);

    List getCues(long timeUs);
}

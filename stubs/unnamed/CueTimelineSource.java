package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Stand-in for media3's CuesResolver: keeps timed cues and answers which are shown at a time.
 */
public interface CueTimelineSource {
    /** Adds cueEntry; true when it changes the cues shown at time. */
    boolean addCue(CueEntry cueEntry, long time);

    ImmutableList getCuesAtTime(long time);

    /** Drops the cues that no longer show at or after time. */
    void discardCuesBefore(long time);

    /** The last time at or before time where the shown cues change, or C.TIME_UNSET. */
    long getPreviousCueTime(long time);

    /** The next time after time where the shown cues change, or C.TIME_END_OF_SOURCE. */
    long getNextCueTime(long time);

    void clear();
}

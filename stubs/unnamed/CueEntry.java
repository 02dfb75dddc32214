package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Stand-in for media3's CuesWithTiming: the cues shown from startTime until endTime (both in
 * microseconds; endTime -9223372036854775807, C.TIME_UNSET, means until the next cue).
 */
public final class CueEntry {
    public final ImmutableList content;
    public final long startTime;
    public final long endTime;

    public CueEntry(ImmutableList content, long startTime, long endTime) {
        this.content = content;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}

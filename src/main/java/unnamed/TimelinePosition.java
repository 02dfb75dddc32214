/*
 * Holds a window index, period UID and index, duration, content position and ad flag. Its ad
 * queries all read group data from the shared static x5.c, not from any per-instance timeline.
 * equals and hashCode cover the six fields plus that shared object. The group-finding methods read
 * each group's time as 0, so the outcome depends on the sign of the position and on ad counts and
 * states.
 */
package unnamed;

import java.util.Objects;

// Position data resolved against the shared ad playback state.
public final class TimelinePosition {

    public Integer windowIndex;
    public Object periodUid;
    public int periodIndex;

    public boolean isAd;

    public long durationUs;
    public long contentPositionUs;

    static {
        String value = zb5.a;
    }

    public TimelinePosition() {
        x5 timeline = x5.c;
    }

    /**
     * When the group's count is not -1, the duration is read straight from durationsUs at the
     * given index, with no bounds check of its own. When the count is -1, the marker
     * -9223372036854775807 is returned.
     */
    public final long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        x5 Timeline = x5.c;
        int index = adIndexInAdGroup;
        AdPlaybackGroup adGroup = Timeline.a(adGroupIndex);
        if (adGroup.count != -1) {
            return adGroup.durationsUs[index];
        } else {
            return -9223372036854775807L;
        }
    }

    public final int getAdGroupIndexAfterPositionUs(long positionUs) {
        x5 state = x5.c;
        long duration = this.durationUs;
        int groupCount = state.a;
        // Returns -1 when the position is Long.MIN_VALUE, or when it is at or past a duration
        // other than the marker. With the marker, no upper bound applies.
        if (positionUs == Long.MIN_VALUE || (duration != -9223372036854775807L && positionUs >= duration)) {
            return -1;
        }
        int index = 0;
        while (index < groupCount) {
            state.a(index).getClass();
            state.a(index).getClass();
            // The group time here is 0, so a group can qualify only for a negative position. It
            // also needs an unknown count (-1) or an ad index below its count from
            // findNextAdIndex(-1). Example: at position -1, a group of count 2 whose next index is
            // 0 stops the scan there; at position 0 or later, no group qualifies and -1 results.
            if ((0L) > positionUs) {
                AdPlaybackGroup group = state.a(index);
                int adCount = group.count;
                if (adCount == -1 || group.findNextAdIndex(-1) < adCount) {
                    break;
                }
            }
            index += 1;
        }
        if (index >= groupCount) {
            return -1;
        }
        if (duration != -9223372036854775807L) {
            state.a(index).getClass();
            long groupTimeUs = 0L;
            // The group time is 0, so this returns -1 only when the duration is negative and not
            // the marker.
            if (groupTimeUs > duration) {
                return -1;
            }
        }
        return index;
    }

    public final int getAdGroupIndexForPositionUs(long positionUs) {
        x5 state = x5.c;
        int groupCount = state.a;
        int index = groupCount - 1;
        if (index == groupCount - 1) {
            state.a(index).getClass();
        }
        // Scans from the last group backwards. Since the group time is 0, any position of 0 or
        // more stops at the last group, and a negative one walks to -1. Long.MIN_VALUE skips the
        // scan and keeps the last index.
        while (index >= 0 && positionUs != Long.MIN_VALUE) {
            state.a(index).getClass();
            if (positionUs >= 0L) {
                break;
            }
            index -= 1;
        }
        if (index >= 0) {
            AdPlaybackGroup group = state.a(index);
            int adCount = group.count;
            // A group with a known count is returned only if some ad has state 0 or 1. Example: 3
            // groups, position 500 and states 2,2 on the last group give -1, while states 2,1 give
            // 2. An empty group list gives -1.
            if (adCount != -1) {
                for (int adIndex = 0; adIndex < adCount; adIndex++) {
                    int adState = group.states[adIndex];
                    if (adState == 0 || adState == 1) {
                        return index;
                    }
                }
                return -1;
            }
            return index;
        }
        return -1;
    }

    public final long getAdGroupTimeUs(int adGroupIndex) {
        x5 state = x5.c;
        // The group is looked up, and 0 is returned for every index.
        state.a(adGroupIndex).getClass();
        return 0L;
    }

    public final int getFirstAdIndexToPlay(int adGroupIndex) {
        return x5.c.a(adGroupIndex).findNextAdIndex(-1);
    }

    @Override
    public final boolean equals(Object other) {
        TimelinePosition that;
        if (this == other) {
            return true;
        }
        // Requires the exact same runtime class, not just an instance of this type.
        if (other != null && TimelinePosition.class.equals(other.getClass())) {
            that = (TimelinePosition) other;
        } else {
            return false;
        }
        if (Objects.equals(this.windowIndex, that.windowIndex) && Objects.equals(this.periodUid, that.periodUid) && this.periodIndex == that.periodIndex && this.durationUs == that.durationUs && this.contentPositionUs == that.contentPositionUs && this.isAd == that.isAd) {
            x5 Timeline = x5.c;
            // Both sides read the same static x5.c, so once the six fields match, this comparison
            // compares the object with itself.
            return Timeline.equals(Timeline);
        } else {
            return false;
        }
    }

    public final boolean isAdGroupPlayed(int adGroupIndex) {
        x5 Timeline = x5.c;
        int groupCount = Timeline.a;
        if (adGroupIndex == groupCount - 1) {
            int lastIndex = groupCount - 1;
            if (adGroupIndex == lastIndex) {
                Timeline.a(adGroupIndex).getClass();
            }
        }
        // Returns false for every index; only the last index triggers a group lookup first.
        return false;
    }

    public final boolean isAdGroupLoaded(int adGroupIndex) {
        x5 state = x5.c;
        state.a(adGroupIndex).getClass();
        // Returns false for every index after looking the group up.
        return false;
    }

    /**
     * Replaces all six position fields at once, without validation; the static state is not
     * changed.
     */
    public final void setValues(Integer windowIndex, Object periodUid, int periodIndex, long durationUs, long contentPositionUs, boolean isAd) {
        x5 state = x5.c;
        this.windowIndex = windowIndex;
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.durationUs = durationUs;
        this.contentPositionUs = contentPositionUs;
        this.isAd = isAd;
    }

    @Override
    public final int hashCode() {
        Integer index = this.windowIndex;
        // The seed 217 is 7 times 31. Each long is folded by XOR of its upper and lower 32 bits.
        // Example: durationUs 5 adds 5, and a null windowIndex or periodUid adds 0.
        int hash = (217 + (index == null ? 0 : index.hashCode())) * 31;
        Object obj = this.periodUid;
        int result = (hash + (obj != null ? obj.hashCode() : 0)) * 31 + this.periodIndex;
        result = result * 31 + (int) ((this.durationUs ^ (this.durationUs >>> 32)));
        result = result * 31 + (int) ((this.contentPositionUs ^ (this.contentPositionUs >>> 32)));
        result = (result * 31 + (this.isAd ? 1 : 0)) * 31;
        // Every instance adds the same static state hash, so only the six fields tell instances
        // apart.
        int total = (x5.c.hashCode() + result);
        return total;
    }
}

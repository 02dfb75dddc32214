/*
 * Holds one ArrayList that callers use in three ways: as CueEntry objects kept sorted by startTime
 * for the timeline queries, as alternating header name and value strings for addHeader,
 * removeHeader and toHeaders, and as HeaderValue objects looked up by class. The timeline methods
 * depend on addCue keeping the start order, and findCueIndex is the shared lookup behind
 * discardCuesBefore and getCuesAtTime. An end time equal to -9223372036854775807 is treated by
 * these methods as open-ended, so such a cue never ends by itself.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CueTimeline implements CueTimelineSource {
    public final ArrayList entries;

    /**
     * Byte 2 gives a list with the default capacity; every other value preallocates room for 20
     * entries.
     */
    public CueTimeline(byte b) {
        switch (b) {
            case 2:
                this.entries = new ArrayList();
                break;
            default:
                this.entries = new ArrayList(20);
                break;
        }
    }

    /**
     * Joins the simple class names of all entries with " | ". An empty timeline yields an empty
     * string, and any entry that is not a HeaderValue throws ClassCastException.
     */
    public static String describeCueTypes(CueTimeline cueTimeline) {
        ArrayList arrayList = new ArrayList();
        Iterator it = cueTimeline.entries.iterator();
        while (it.hasNext()) {
            arrayList.add(((HeaderValue) it.next()).getClass().getSimpleName());
        }
        return String.join(" | ", arrayList);
    }

    @Override // unnamed.CueTimelineSource
    public final void clear() {
        this.entries.clear();
    }

    @Override // unnamed.CueTimelineSource
    public final void discardCuesBefore(long time) {
        // Cues starting at or before time are candidates for removal. For starts 0, 10 and 20 with
        // ends 5, 15 and open, time 12 gives index 2; the cue starting at 10 ends at 15, which is
        // at or after 12, so it is kept and only the first cue is removed. At time 16 both earlier
        // cues are removed.
        int iFindCueIndex = findCueIndex(time);
        if (iFindCueIndex == 0) {
            return;
        }
        ArrayList arrayList = this.entries;
        CueEntry cueEntry = (CueEntry) arrayList.get(iFindCueIndex - 1);
        if (cueEntry.endTime == -9223372036854775807L || cueEntry.endTime >= time) {
            iFindCueIndex--;
        }
        arrayList.subList(0, iFindCueIndex).clear();
    }

    public final void addHeader(String str, String str2) {
        // A null name or value throws NullPointerException before anything is added, so a null
        // does not leave a half-written pair.
        str.getClass();
        str2.getClass();
        this.entries.add(str);
        // The name and the trimmed value are stored as two consecutive entries; removeHeader and
        // toHeaders rely on this pairing.
        this.entries.add(StringUtils.trimmed(str2).toString());
    }

    public final void addValidatedHeader(String header, String value) {
        header.getClass();
        value.getClass();
        // An empty name is reported with a warning and dropped rather than stored.
        if (header.length() <= 0) {
            ErrorReporter2.warn("name is empty");
            return;
        }
        int length = header.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = header.charAt(i);
            // Each name character must lie between '!' and 126 inclusive. A space (0x20) or any
            // non-ASCII character is reported with its index, and the header is not added.
            if ('!' > cCharAt || cCharAt >= 127) {
                ErrorReporter2.error(yb5.f("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(cCharAt), Integer.valueOf(i), header));
                return;
            }
        }
        addHeader(header, value);
    }

    public final HeaderList toHeaders() {
        Object[] array = this.entries.toArray(new String[0]);
        return new HeaderList((String[]) array);
    }

    public final boolean hasCueOfType(Class cls) {
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            if (cls.isAssignableFrom(((HeaderValue) it.next()).getClass())) {
                return true;
            }
        }
        return false;
    }

    public final HeaderValue getCueOfType(Class cls) {
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            HeaderValue headerValue = (HeaderValue) it.next();
            // Matches the exact class only, so a subclass of cls is skipped here even though
            // hasCueOfType and getCuesOfType accept it. With no match the method returns null.
            if (headerValue.getClass() == cls) {
                return headerValue;
            }
        }
        return null;
    }

    public final ArrayList getCuesOfType(Class cls) {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            HeaderValue headerValue = (HeaderValue) it.next();
            if (cls.isAssignableFrom(headerValue.getClass())) {
                arrayList.add(headerValue);
            }
        }
        return arrayList;
    }

    /**
     * A linear scan returns the index of the first cue starting after j, which equals the count of
     * cues starting at or before j. For starts 0, 10 and 20, j 10 gives 2, and a j beyond all
     * starts gives the size.
     */
    public final int findCueIndex(long j) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.entries;
            if (i >= arrayList.size()) {
                return arrayList.size();
            }
            if (j < ((CueEntry) arrayList.get(i)).startTime) {
                return i;
            }
            i++;
        }
    }

    @Override // unnamed.CueTimelineSource
    public final boolean addCue(CueEntry cueEntry, long j) {
        long j2 = cueEntry.startTime;
        // The start time must not be the unset value, or checkArgument rejects the cue.
        OpenCvLoader.checkArgument(j2 != -9223372036854775807L);
        // The initial result says whether the new cue is active at j, with its end exclusive.
        boolean z2 = j2 <= j && (cueEntry.endTime == -9223372036854775807L || j < cueEntry.endTime);
        ArrayList arrayList = this.entries;
        int size = arrayList.size() - 1;
        while (true) {
            if (size >= 0) {
                // Walks back to the last entry starting at or before the new start and inserts
                // after it, so equal start times keep insertion order. Any later-starting cue
                // passed on the way that has already begun by j shadows the new cue, so the result
                // turns false. For existing starts 0 and 5, adding start 3 and end 10 at j 6
                // passes the cue at 5, which has begun by 6; the method returns false and inserts
                // at index 1.
                if (j2 >= ((CueEntry) arrayList.get(size)).startTime) {
                    arrayList.add(size + 1, cueEntry);
                    break;
                }
                if (((CueEntry) arrayList.get(size)).startTime <= j) {
                    z2 = false;
                }
                size--;
            } else {
                arrayList.add(0, cueEntry);
                break;
            }
        }
        return z2;
    }

    public final void removeHeader(String str) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.entries;
            if (i >= arrayList.size()) {
                return;
            }
            // Names are compared ignoring case. A match removes the name and the value after it,
            // and i moves back by 2 so the same index is checked again after the shift.
            if (str.equalsIgnoreCase((String) arrayList.get(i))) {
                arrayList.remove(i);
                arrayList.remove(i);
                i -= 2;
            }
            i += 2;
        }
    }

    @Override // unnamed.CueTimelineSource
    public final ImmutableList getCuesAtTime(long j) {
        int iFindCueIndex = findCueIndex(j);
        // No cue has started yet, or the latest started cue has already ended (its end time is
        // exclusive). Either way an empty list is returned instead of cue content.
        if (iFindCueIndex == 0) {
            ImmutableList listInit = ImmutableList.of();
            return listInit;
        }
        // Only the latest-started cue is consulted, so an earlier cue that is still running is
        // hidden by a later one.
        CueEntry cueEntry = (CueEntry) this.entries.get(iFindCueIndex - 1);
        if (cueEntry.endTime != -9223372036854775807L && j >= cueEntry.endTime) {
            ImmutableList listInit = ImmutableList.of();
            return listInit;
        }
        return cueEntry.content;
    }

    @Override // unnamed.CueTimelineSource
    public final long getNextCueTime(long j) {
        // The next change time is the first start if j precedes all cues. Otherwise it is the
        // preceding cue's end when that end lies strictly between j and the next start, and the
        // next start if not. With cues [0,5) and [10, open), j 3 gives 5 and j 6 gives 10. Past
        // the last start, the last cue's end is returned if it is still ahead; otherwise the
        // result is Long.MIN_VALUE.
        ArrayList arrayList = this.entries;
        if (!arrayList.isEmpty()) {
            if (j < ((CueEntry) arrayList.get(0)).startTime) {
                return ((CueEntry) arrayList.get(0)).startTime;
            }
            for (int i = 1; i < arrayList.size(); i++) {
                long j2 = ((CueEntry) arrayList.get(i)).startTime;
                if (j < j2) {
                    long j3 = ((CueEntry) arrayList.get(i - 1)).endTime;
                    return (j3 == -9223372036854775807L || j3 <= j || j3 >= j2) ? j2 : j3;
                }
            }
            long j4 = ((CueEntry) AnimationRunner.last(arrayList)).endTime;
            if (j4 != -9223372036854775807L && j < j4) {
                return j4;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override // unnamed.CueTimelineSource
    public final long getPreviousCueTime(long j) {
        ArrayList arrayList = this.entries;
        // An empty timeline or a j before the first start returns the unset value. Otherwise a
        // start equal to j is returned as is; failing that, the previous cue's start if it still
        // runs at j, or its end if it has ended. With cues [0,5) and [10, open), j 3 gives 0 and j
        // 7 gives 5.
        if (!arrayList.isEmpty() && j >= ((CueEntry) arrayList.get(0)).startTime) {
            for (int i = 1; i < arrayList.size(); i++) {
                long j2 = ((CueEntry) arrayList.get(i)).startTime;
                if (j == j2) {
                    return j2;
                }
                if (j < j2) {
                    CueEntry cueEntry = (CueEntry) arrayList.get(i - 1);
                    return (cueEntry.endTime == -9223372036854775807L || cueEntry.endTime > j) ? cueEntry.startTime : cueEntry.endTime;
                }
            }
            CueEntry cueEntry2 = (CueEntry) AnimationRunner.last(arrayList);
            return (cueEntry2.endTime == -9223372036854775807L || j < cueEntry2.endTime) ? cueEntry2.startTime : cueEntry2.endTime;
        }
        return -9223372036854775807L;
    }

    public CueTimeline(List list) {
        // Copies the given list, so later changes to the argument do not affect this timeline.
        this.entries = new ArrayList(list);
    }
}

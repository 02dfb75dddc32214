package unnamed;

import java.util.Arrays;

/*
 * Stands in for media3's Timeline under its obfuscated name, as the playback-session index reads
 * it: its periods by uid, each in a window (a is the empty timeline, p() whether it has no
 * periods, g(uid, period) fills period with the period of that uid and returns it).
 */
public class v25 {
    public static final v25 a = new v25(new Object[0], new int[0]);

    private final Object[] periodUids;
    private final int[] windowIndices;

    /** periodUids[i] is the uid of period i, which lies in window windowIndices[i]. */
    public v25(Object[] periodUids, int[] windowIndices) {
        if (periodUids.length != windowIndices.length) {
            throw new IllegalArgumentException("one window index per period");
        }
        this.periodUids = periodUids.clone();
        this.windowIndices = windowIndices.clone();
    }

    public boolean p() {
        return periodUids.length == 0;
    }

    public TimelinePosition g(Object uid, TimelinePosition period) {
        int index = Arrays.asList(periodUids).indexOf(uid);
        if (index < 0) {
            throw new IndexOutOfBoundsException("no period with uid " + uid);
        }
        period.periodUid = uid;
        period.periodIndex = index;
        period.windowIndex = windowIndices[index];
        return period;
    }
}

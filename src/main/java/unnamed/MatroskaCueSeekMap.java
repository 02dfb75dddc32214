/*
 * Seek map for one Matroska track, building a CueIndex of parallel cluster sizes, offsets,
 * durations and times from its cue points. f queries the index or, with no cues, returns a pair of
 * START positions.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;

public final class MatroskaCueSeekMap implements SeekMap {
    public final SparseArray cuePoints;
    public final long durationUs;
    public final int trackNumber;
    public final CueIndex seekPoints;

    public MatroskaCueSeekMap(SparseArray cuePoints, long durationUs, int trackNumber, long segmentContentPosition, long segmentContentSize) {
        this.cuePoints = cuePoints;
        this.durationUs = durationUs;
        this.trackNumber = trackNumber;
        // A missing or empty list for the track leaves seekPoints null.
        List<CuePoint> list = (List) cuePoints.get(trackNumber);
        CueIndex index;
        if (list != null && !list.isEmpty()) {
            int count = list.size();
            int[] sizes = new int[count];
            long[] offsets = new long[count];
            long[] durations = new long[count];
            long[] timesUs = new long[count];

            int j;
            for (j = 0; j < count; ++j) {
                CuePoint cuePoint = list.get(j);
                timesUs[j] = cuePoint.timeUs;
                offsets[j] = cuePoint.clusterPosition;
            }

            for (j = 0; j < count - 1; ++j) {
                // Each cue before the last kept one spans to the next cue: size is the gap between
                // cluster offsets, duration the gap between times.
                sizes[j] = (int) (offsets[j + 1] - offsets[j]);
                durations[j] = timesUs[j + 1] - timesUs[j];
            }

            int last = count - 1;
            j = last;

            // Find the last cue point that starts before the total duration
            while (j > 0 && timesUs[j] >= durationUs) {
                --j;
            }

            // The last kept cue runs to the segment content end and to durationUs; the search
            // stops at index 0. Example: cues at 0, 2, 4 and 6 s with a 5 s duration keep three,
            // the third lasting 1 s.
            sizes[j] = (int) (segmentContentPosition + segmentContentSize - offsets[j]);
            durations[j] = durationUs - timesUs[j];
            if (j < last) {
                MediaLog.logWarning("MatroskaExtractor", "Discarding trailing cue points with timestamps greater than total duration.");
                int newLength = j + 1;
                sizes = Arrays.copyOf(sizes, newLength);
                offsets = Arrays.copyOf(offsets, newLength);
                durations = Arrays.copyOf(durations, newLength);
                timesUs = Arrays.copyOf(timesUs, newLength);
            }

            index = new CueIndex(sizes, offsets, durations, timesUs);
        } else {
            index = null;
        }

        this.seekPoints = index;
    }

    @Override
    public final boolean c() {
        int trackNum = this.trackNumber;
        List<CuePoint> points = (List) this.cuePoints.get(trackNum);
        boolean seekable = false;
        if (points != null && !points.isEmpty()) {
            seekable = true;
        }

        return seekable;
    }

    @Override
    public final SeekPointPair f(long timeUs) {
        CueIndex seek = this.seekPoints;
        SeekPointPair result;
        if (seek != null) {
            result = seek.f(timeUs);
        } else {
            result = new SeekPointPair(SeekPosition.START, SeekPosition.START);
        }

        return result;
    }

    @Override
    public final long h() {
        return this.durationUs;
    }
}

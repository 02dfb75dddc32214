package unnamed;

import java.util.Arrays;

/*
 * Stand-in for the media library's ChunkIndex: chunks of a stream, each with its size, byte
 * offset, duration and start time, as a seek map.
 */
public final class CueIndex implements SeekMap {
    public final int length;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    private final long durationUs;

    public CueIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        this.length = sizes.length;
        this.durationUs = length > 0 ? durationsUs[length - 1] + timesUs[length - 1] : 0L;
    }

    /* Index of the last chunk starting at or before timeUs (0 when timeUs is before them all). */
    public int chunkIndex(long timeUs) {
        int index = Arrays.binarySearch(timesUs, timeUs);
        if (index < 0) {
            index = -index - 2;
        } else {
            while (index + 1 < length && timesUs[index + 1] == timeUs) {
                index++;
            }
        }
        return Math.max(0, index);
    }

    @Override
    public boolean c() {
        return true;
    }

    /* The chunk starting at or before timeUs, and the next one when that one starts before timeUs. */
    @Override
    public SeekPointPair f(long timeUs) {
        int index = chunkIndex(timeUs);
        SeekPosition first = new SeekPosition(timesUs[index], offsets[index]);
        if (first.timeUs >= timeUs || index == length - 1) {
            return new SeekPointPair(first, first);
        }
        SeekPosition second = new SeekPosition(timesUs[index + 1], offsets[index + 1]);
        return new SeekPointPair(first, second);
    }

    @Override
    public long h() {
        return durationUs;
    }

    @Override
    public String toString() {
        return "ChunkIndex(length=" + length + ", sizes=" + Arrays.toString(sizes) + ", offsets="
                + Arrays.toString(offsets) + ", timeUs=" + Arrays.toString(timesUs) + ", durationsUs="
                + Arrays.toString(durationsUs) + ")";
    }
}

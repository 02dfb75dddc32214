/*
 * Seek map built from parallel lists of times and values, where index i in both forms one point of
 * a piecewise curve. Both the constructor and addPoint keep the lists the same length. When the
 * first time is positive, they put a (0, 0) point ahead of it so the curve starts at time zero.
 * getBracket finds a point through LongSearch.floorIndex and pairs it with the following point, or
 * repeats it.
 */
package unnamed;

public final class PiecewiseCurve implements SeekMap {
    public final LongArrayList values;
    public final LongArrayList times;
    public long offset;

    public PiecewiseCurve(long offset, long[] initialValues, long[] initialTimes) {
        // Values and times are paired by index, so input arrays of different lengths are rejected
        // before any list is built.
        OpenCvLoader.checkArgument(initialValues.length == initialTimes.length);
        LongArrayList valueList;
        LongArrayList timeList;
        int count = initialTimes.length;
        // Example: times {100, 200} become {0, 100, 200} and values {a, b} become {0, a, b}; the
        // extra slot is why capacity is count + 1. An empty input, or one starting at time 0 or
        // below, gets no anchor.
        if (count > 0 && initialTimes[0] > 0) {
            int capacity = count + 1;
            valueList = new LongArrayList(capacity);
            this.values = valueList;
            timeList = new LongArrayList(capacity);
            this.times = timeList;
            valueList.add(0L);
            timeList.add(0L);
        } else {
            valueList = new LongArrayList(count);
            this.values = valueList;
            timeList = new LongArrayList(count);
            this.times = timeList;
        }

        valueList.addAll(initialValues);
        timeList.addAll(initialTimes);
        this.offset = offset;
    }

    @Override
    public final boolean hasSegments() {
        return this.times.size > 0;
    }

    @Override
    public final SeekPointPair getBracket(long position) {
        LongArrayList timeList = this.times;
        // With no points at all, both ends of the bracket are SeekPosition.START.
        if (timeList.size == 0) {
            SeekPosition zero = SeekPosition.START;
            return new SeekPointPair(zero, zero);
        }

        int index = LongSearch.floorIndex(timeList, position);
        long time = timeList.get(index);
        LongArrayList valueList = this.values;
        long value = valueList.get(index);
        SeekPosition point = new SeekPosition(time, value);
        // An exact time hit, or landing on the final point, gives a bracket with the same point on
        // both sides. Otherwise the next index supplies the upper end.
        if (time == position || index == timeList.size - 1) {
            return new SeekPointPair(point, point);
        }

        ++index;
        return new SeekPointPair(point, new SeekPosition(timeList.get(index), valueList.get(index)));
    }

    @Override
    public final long getOffset() {
        return this.offset;
    }

    public final void addPoint(long time, long value) {
        LongArrayList timeList = this.times;
        int size = timeList.size;
        LongArrayList valueList = this.values;
        // This applies the constructor's anchor rule to the very first point only. Later points
        // are appended as given.
        if (size == 0 && time > 0) {
            valueList.add(0L);
            timeList.add(0L);
        }

        valueList.add(value);
        timeList.add(time);
    }
}

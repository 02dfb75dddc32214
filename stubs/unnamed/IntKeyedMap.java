package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose foundation's MutableIntervalList (part of the Compose stand-in): the
 * intervals of a lazy layout's content in order, each covering a number of item indexes. put
 * adds one interval of size items after the last; get finds the value of the interval an item
 * index falls in.
 */
public final class IntKeyedMap {
    private final List<Object> values = new ArrayList<>();
    private final List<Integer> starts = new ArrayList<>();
    private int size;

    /** addInterval(size, value); an empty interval is not kept. */
    public void put(int size, Object value) {
        if (size < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + size);
        }
        if (size == 0) {
            return;
        }
        starts.add(this.size);
        values.add(value);
        this.size += size;
    }

    /** The number of items all intervals cover. */
    public int size() {
        return size;
    }

    /** The value of the interval that holds item index. */
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        int low = 0;
        int high = starts.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (starts.get(mid) <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return values.get(low);
    }
}

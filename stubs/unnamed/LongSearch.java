package unnamed;

/*
 * Stand-in for the media library's Util.binarySearchFloor over a sorted LongArrayList, inclusive
 * and kept in bounds.
 */
public final class LongSearch {
    private LongSearch() {
    }

    /* Index of the first element equal to value, else of the last element below it; 0 when all
     * elements are above value. */
    public static int floorIndex(LongArrayList list, long value) {
        int low = 0;
        int high = list.size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = list.get(mid);
            if (midValue < value) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        // low is now the first index whose element is >= value.
        int index = (low < list.size && list.get(low) == value) ? low : low - 1;
        return Math.max(0, index);
    }
}

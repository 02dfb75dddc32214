package unnamed;

/*
 * Stand-in for the media library's Util.binarySearchFloor over a sorted long[], kept in bounds:
 * the index of the last element below value (or equal to it, when inclusive); 0 when none is.
 */
public final class ArraySearch {
    private ArraySearch() {
    }

    public static int floorIndex(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (inclusive && array[mid] == value)) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        // high is now the last index whose element is below value (or equal, when inclusive).
        return Math.max(0, high);
    }
}

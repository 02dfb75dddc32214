package unnamed;

/* Stand-in for the media library's Util statics: its info tag and the binary searches. */
public final class MediaUtil {
    /** The library's version info string. */
    public static final String INFO = "media3.common 1.x";

    private MediaUtil() {
    }

    /**
     * The index of the first element >= value (or > value when not inclusive); array.length when
     * none. Equal runs resolve to their first element when inclusive.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (!inclusive && array[mid] == value)) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }
}

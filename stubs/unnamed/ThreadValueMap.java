package unnamed;

import java.util.Arrays;

/*
 * Stand-in for Compose runtime's SnapshotThreadLocal map (ThreadMap): thread ids sorted with one
 * value each; with() returns a new map with one more thread, so readers never see a map change.
 */
public final class ThreadValueMap {
    public final long[] keys;
    public final Object[] values;

    public ThreadValueMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    public int indexOf(long threadId) {
        return Arrays.binarySearch(keys, threadId);
    }

    public ThreadValueMap with(long threadId, Object value) {
        int at = indexOf(threadId);
        if (at >= 0) {
            Object[] newValues = values.clone();
            newValues[at] = value;
            return new ThreadValueMap(keys, newValues);
        }
        int insert = -at - 1;
        long[] newKeys = new long[keys.length + 1];
        Object[] newValues = new Object[values.length + 1];
        System.arraycopy(keys, 0, newKeys, 0, insert);
        System.arraycopy(values, 0, newValues, 0, insert);
        newKeys[insert] = threadId;
        newValues[insert] = value;
        System.arraycopy(keys, insert, newKeys, insert + 1, keys.length - insert);
        System.arraycopy(values, insert, newValues, insert + 1, values.length - insert);
        return new ThreadValueMap(newKeys, newValues);
    }
}

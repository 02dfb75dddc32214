package unnamed;

import android.util.LongSparseArray;

/** Stand-in for a media library helper that hands every entry of a LongSparseArray, in key order, to a receiver. */
public final class SparseArrayDispatch {
    private SparseArrayDispatch() {
    }

    public static void dispatch(DispatchReceiver receiver, LongSparseArray array) {
        int size = array.size();
        for (int i = 0; i < size; i++) {
            receiver.onDispatch(array.keyAt(i), array.valueAt(i));
        }
    }
}

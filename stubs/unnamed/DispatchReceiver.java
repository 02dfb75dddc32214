package unnamed;

/** Stand-in for a media library's keyed event receiver: takes the entries of a LongSparseArray one by one. */
public interface DispatchReceiver {
    void onDispatch(long key, Object value);
}

package unnamed;

/**
 * Where MediaSyncCoroutine kind 0 mirrors the values of a flow (FlowSyncTask): each value the
 * flow emits is handed to sync, in order, on the collecting coroutine.
 */
public interface SyncTarget {
    void sync(Object value);
}

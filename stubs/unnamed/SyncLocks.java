package unnamed;

/**
 * Stand-in for androidx.lifecycle's VIEW_MODEL_SCOPE_LOCK: the one lock under which a view model's
 * coroutine scope is looked up and, when missing, created and stored, so every caller gets the same
 * scope.
 */
public final class SyncLocks {
    public static final Object LOCK = new Object();

    private SyncLocks() {
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The back-press handlers of one activity: the last added enabled one handles a back press; with
 * none enabled, the activity's own back behaviour runs.
 */
public final class BackDispatcher {
    private final List<BackCallback> callbacks = new ArrayList<>();

    /** owner is the activity the callback lives with; it goes with the activity. */
    public void addCallback(Object owner, BackCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(BackCallback callback) {
        callbacks.remove(callback);
    }

    /** True when an enabled callback handled the press. */
    public boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = callbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}

package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the camera-scan library's base scan activity as the app's scan screen extends it
 * (an AppCompat activity underneath): the app's BaseActivity (result launchers, back dispatch)
 * plus what the subclass calls of the AppCompat layer: a saved-state registry restored before
 * onCreate and saved with the activity's state, listeners run once a context is available (at
 * the start of onCreate), and actions deferred until the activity is resumed.
 */
public abstract class ScanBaseActivity extends BaseActivity {
    /** Holds the activity's saved-state registry (SavedStateRegistryController). */
    public static final class SavedStateController {
        public final Registry registry = new Registry();
    }

    public final SavedStateController savedStateController = new SavedStateController();
    /** The night-mode bits of the configuration saved with the state, or -1 when none was restored. */
    public int restoredNightMode = -1;

    private final List<ContextReadyListener> contextListeners = new ArrayList<>();
    private final List<Runnable> resumedActions = new ArrayList<>();
    private boolean contextAvailable;
    private boolean resumed;

    /** addOnContextAvailableListener: runs at once when the context is already available. */
    public final void addResultCallback(ContextReadyListener listener) {
        if (contextAvailable) {
            listener.onContextAvailable(this);
        } else {
            contextListeners.add(listener);
        }
    }

    /** Runs action on the main thread now if the activity is resumed, else at its next resume. */
    public final void runWhenResumed(Runnable action) {
        if (resumed) {
            action.run();
        } else if (!isDestroyed()) {
            resumedActions.add(action);
        }
    }

    public final boolean isResumedNow() {
        return resumed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateController.registry.performRestore(savedInstanceState);
        contextAvailable = true;
        for (ContextReadyListener listener : new ArrayList<>(contextListeners)) {
            listener.onContextAvailable(this);
        }
        contextListeners.clear();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        List<Runnable> actions = new ArrayList<>(resumedActions);
        resumedActions.clear();
        for (Runnable action : actions) {
            if (!resumed) {
                resumedActions.add(action);
            } else {
                action.run();
            }
        }
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedStateController.registry.performSave(outState);
    }

    @Override
    protected void onDestroy() {
        resumedActions.clear();
        super.onDestroy();
    }
}

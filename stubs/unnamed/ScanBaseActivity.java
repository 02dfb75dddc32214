package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the camera-scan library's base scan activity as the app's scan screen extends it
 * (an AppCompat activity underneath): the app's BaseActivity (result launchers, back dispatch)
 * plus what the subclass calls of the AppCompat layer: a saved-state registry restored before
 * onCreate and saved with the activity's state, listeners run once a context is available (at
 * the start of onCreate), and the activity's lifecycle.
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
    private boolean contextAvailable;

    /** addOnContextAvailableListener: runs at once when the context is already available. */
    public final void addResultCallback(ContextReadyListener listener) {
        if (contextAvailable) {
            listener.onContextAvailable(this);
        } else {
            contextListeners.add(listener);
        }
    }

    /**
     * getLifecycle (the AppCompat activity is a LifecycleOwner): the activity's lifecycle
     * (LifecycleOwners), made when the activity is created.
     */
    public final Lifecycle getLifecycle() {
        return LifecycleOwners.of(this).getLifecycle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lifecycle follows the activity from its creation on.
        LifecycleOwners.of(this);
        savedStateController.registry.performRestore(savedInstanceState);
        contextAvailable = true;
        for (ContextReadyListener listener : new ArrayList<>(contextListeners)) {
            listener.onContextAvailable(this);
        }
        contextListeners.clear();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedStateController.registry.performSave(outState);
    }
}

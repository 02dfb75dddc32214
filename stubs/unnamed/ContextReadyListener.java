package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the context-available listener an AppCompat activity adds in its constructor: when
 * the context is ready (start of onCreate) it takes back the state StateSaver saved under
 * "androidx:appcompat" and keeps its night-mode bits in the activity.
 */
public final class ContextReadyListener {
    private final ScanBaseActivity activity;

    public ContextReadyListener(ScanBaseActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable(Context context) {
        Bundle state = activity.savedStateController.registry.consumeRestored("androidx:appcompat");
        if (state != null && state.containsKey(StateSaver.NIGHT_MODE_KEY)) {
            activity.restoredNightMode = state.getInt(StateSaver.NIGHT_MODE_KEY);
        }
    }
}

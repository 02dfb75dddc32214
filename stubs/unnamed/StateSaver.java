package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Stand-in for the saved-state provider an AppCompat activity registers under "androidx:appcompat":
 * it saves the night-mode bits of the activity's configuration; ContextReadyListener reads them
 * back after a restore.
 */
public final class StateSaver implements Registry.Provider {
    static final String NIGHT_MODE_KEY = "appcompat:local_night_mode";

    private final ScanBaseActivity activity;

    public StateSaver(ScanBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        Bundle state = new Bundle();
        state.putInt(NIGHT_MODE_KEY,
                activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        return state;
    }
}

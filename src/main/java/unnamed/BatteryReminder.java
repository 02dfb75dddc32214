package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The low battery reminder setting of the settings page: on or off, kept in the mine preferences
 * (lewear_mine), where the start's import of the old store puts it (SuspendTask kind 10).
 */
public final class BatteryReminder {
    private static final String KEY = "low_battery_reminder";
    private final SharedPreferences preferences;

    public BatteryReminder(Context context) {
        this.preferences = context.getSharedPreferences("lewear_mine", Context.MODE_PRIVATE);
    }

    public boolean isEnabled() {
        return preferences.getBoolean(KEY, true);
    }

    public void setEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY, enabled).apply();
    }
}

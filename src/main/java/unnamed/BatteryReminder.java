package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The mine page's low battery reminder setting: on or off, kept in the app's preferences. */
public final class BatteryReminder {
    private static final String KEY = "low_battery_reminder";
    private final SharedPreferences preferences;

    public BatteryReminder(Context context) {
        this.preferences = context.getSharedPreferences("badge_settings", Context.MODE_PRIVATE);
    }

    public boolean isEnabled() {
        return preferences.getBoolean(KEY, true);
    }

    public void setEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY, enabled).apply();
    }
}

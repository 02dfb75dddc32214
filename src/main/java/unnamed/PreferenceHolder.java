package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app settings a firmware check writes to: LambdaDispatcher's default kind stores there
 * whether an update is available ("update_available").
 */
public final class PreferenceHolder {
    public static final String NAME = "app_settings";

    public final SharedPreferences prefs;

    public PreferenceHolder(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public PreferenceHolder(Context context) {
        this(context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE));
    }
}

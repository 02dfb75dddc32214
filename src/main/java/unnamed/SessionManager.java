package unnamed;

import android.content.Context;

/**
 * The application-wide session holder, created on first use by BadgeApp; it keeps the
 * application context, never an activity.
 */
public final class SessionManager {
    public final Context context;

    public SessionManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}

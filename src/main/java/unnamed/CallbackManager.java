package unnamed;

import android.content.Context;

/**
 * The application-wide callback holder, created on first use by BadgeApp; it keeps the
 * application context, never an activity.
 */
public final class CallbackManager {
    public final Context context;

    public CallbackManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}

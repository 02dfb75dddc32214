package unnamed;

import android.content.Context;

/**
 * Stands in for the object DisplayOrientationHelper makes on API 35 and later
 * (new AppBackNavigationCallback(context, false)): the context and whether it starts enabled.
 */
public final class AppBackNavigationCallback {
    public final Context context;
    public boolean enabled;

    public AppBackNavigationCallback(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }
}

/*
 * Static helpers that pass fixed integer mode values to platform setters: two set a different
 * pending-intent background activity start mode on an ActivityOptions, and one sets a
 * SurfaceView's surface lifecycle.
 */
package unnamed;

import android.app.ActivityOptions;
import android.view.SurfaceView;

public abstract class ActivityOptionsCompat {
    public static void setBackgroundStartModeAlt(ActivityOptions ActivityOptions) {
        ActivityOptions.setPendingIntentBackgroundActivityStartMode(4);
    }

    public static void setSurfaceLifecyclePolicy(SurfaceView SurfaceView) {
        SurfaceView.setSurfaceLifecycle(2);
    }

    public static void setBackgroundStartModeAllowed(ActivityOptions ActivityOptions) {
        ActivityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }
}

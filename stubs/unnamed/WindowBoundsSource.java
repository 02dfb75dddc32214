package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Stand-in for AndroidX window's per-API WindowMetricsCalculator implementations: the current
 * window bounds of a context (an activity, service or application). API 30 and up ask the window
 * manager; older ones use the display metrics.
 */
public abstract class WindowBoundsSource {
    public abstract WindowBounds compute(Context context, Object settings);

    static WindowBounds fromWindowManager(Context context) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        if (windowManager == null) {
            return fromDisplayMetrics(context);
        }
        return new WindowBounds(windowManager.getCurrentWindowMetrics().getBounds());
    }

    static WindowBounds fromDisplayMetrics(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new WindowBounds(new Rect(0, 0, metrics.widthPixels, metrics.heightPixels));
    }
}

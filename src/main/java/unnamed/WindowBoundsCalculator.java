/*
 * Reads the current window bounds from the platform WindowManager, either as a bare Rect for an
 * activity or paired with the display density as WindowMetrics.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowBoundsCalculator implements RectProvider, WindowMetricsCalculator {
    /**
     * The class holds no state, so both instances behave the same.
     */
    public static final WindowBoundsCalculator activityCalculator = new WindowBoundsCalculator();
    public static final WindowBoundsCalculator contextCalculator = new WindowBoundsCalculator();

    @Override
    public Rect provideRect(Activity activity) {
        WindowManager windowManager = activity.getSystemService(WindowManager.class);
        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        // getCurrentWindowMetrics exists only from API level 30, and requireNonNull turns a null
        // bounds value into a NullPointerException here.
        Objects.requireNonNull(bounds);
        return bounds;
    }

    @Override
    public WindowMetrics computeCurrentWindowMetrics(Context context, Object layoutDirectionInt) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        return new WindowMetrics(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), density);
    }
}

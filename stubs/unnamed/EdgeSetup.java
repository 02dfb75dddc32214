package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the set-up step of AndroidX Activity's enableEdgeToEdge (androidx.activity
 * EdgeToEdge), kind 2 (the only kind the app makes): each run asks both bar styles whether the
 * view's resources are in dark mode and applies the edge-to-edge style to the activity's window
 * for that. It runs once when edge-to-edge is enabled and again on each configuration change.
 */
public final class EdgeSetup implements Runnable {
    public final EdgeStyle style;
    public final ColorProvider statusBarStyle;
    public final ColorProvider navigationBarStyle;
    public final Activity activity;
    public final View view;
    public final byte kind;

    public EdgeSetup(EdgeStyle style, ColorProvider statusBarStyle, ColorProvider navigationBarStyle, Activity activity,
            View view, byte kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("No edge-to-edge step of kind " + kind);
        }
        this.style = style;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean statusBarIsDark = Boolean.TRUE.equals(statusBarStyle.colorScheme.invoke(view.getResources()));
        boolean navigationBarIsDark = Boolean.TRUE.equals(navigationBarStyle.colorScheme.invoke(view.getResources()));
        style.applyStyle(statusBarStyle, navigationBarStyle, activity.getWindow(), view, statusBarIsDark,
                navigationBarIsDark);
    }
}

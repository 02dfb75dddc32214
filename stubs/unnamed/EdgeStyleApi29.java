package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for AndroidX Activity's EdgeToEdgeApi29 (androidx.activity): as API 28, and the system
 * no longer adds its own contrast scrim behind the status bar; the navigation bar keeps it, as
 * AndroidX does for a style that follows the system night mode.
 */
public class EdgeStyleApi29 extends EdgeToEdgeWindowHelper {

    @Override
    public void applyStyle(ColorProvider statusBarStyle, ColorProvider navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.applyStyle(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        WindowHelper.enableEdgeToEdge(window);
    }
}

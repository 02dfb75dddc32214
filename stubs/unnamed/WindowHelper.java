package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Stand-in for the window steps of AndroidX's edge-to-edge code (androidx.core WindowCompat and
 * androidx.activity EdgeToEdge): laying the window out behind the system bars, the contrast
 * scrims of API 29+, and the bar-icon controller for the running API level.
 */
public final class WindowHelper {
    private WindowHelper() {
    }

    /** WindowCompat.setDecorFitsSystemWindows: false lets the content draw behind the system bars. */
    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(fits);
        } else {
            View decor = window.getDecorView();
            int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(fits ? flags & ~layoutFlags : flags | layoutFlags);
        }
    }

    /**
     * The contrast step of edge-to-edge (API 29+): no system scrim behind the status bar; the
     * navigation bar keeps its scrim so its buttons stay readable.
     */
    public static void enableEdgeToEdge(Window window) {
        if (Build.VERSION.SDK_INT >= 29) {
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(true);
        }
    }

    /** The SystemBarsController for this API level (35+, 30 to 34, older). */
    public static SystemBarsController barsController(Window window) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            return new SystemBarsControllerApi35(window);
        } else if (sdk >= 30) {
            return new SystemBarsControllerApi30(window);
        }
        return new SystemBarsControllerLegacy(window);
    }
}

package unnamed;

import android.view.Window;

/**
 * Stand-in for AndroidX core's WindowInsetsControllerCompat (androidx.core.view), as far as the
 * app uses it: whether the status and navigation bars draw dark icons for a light background.
 * One implementation per platform level: SystemBarsControllerApi35, SystemBarsControllerApi30 and
 * SystemBarsControllerLegacy (below 30).
 */
public abstract class SystemBarsController {
    public final Window window;

    protected SystemBarsController(Window window) {
        this.window = window;
    }

    /** True asks for dark status bar icons (a light status bar). */
    public abstract void setLightStatusBars(boolean light);

    /** True asks for dark navigation bar icons (a light navigation bar). */
    public abstract void setLightNavigationBars(boolean light);
}

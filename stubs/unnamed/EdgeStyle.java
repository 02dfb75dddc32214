package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for AndroidX Activity's edge-to-edge implementation (androidx.activity EdgeToEdgeApi26,
 * the lowest level this app runs on): applyStyle lays the window out behind the system bars,
 * gives the bars the colors of the two styles for the current dark mode and asks for dark icons
 * on light bars; apply (also called applyTo) sets the display-cutout mode, which only later levels
 * change. EdgeToEdgeWindowHelper (API 28), EdgeStyleApi29, EdgeStyleApi30 and
 * BaseEdgeToEdgeStyle (API 35) extend it.
 */
public class EdgeStyle {

    public void applyStyle(ColorProvider statusBarStyle, ColorProvider navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowHelper.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.colorFor(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.colorFor(navigationBarIsDark));
        SystemBarsController controller = WindowHelper.barsController(window);
        controller.setLightStatusBars(!statusBarIsDark);
        controller.setLightNavigationBars(!navigationBarIsDark);
    }

    /** Sets the window's display-cutout mode; before API 28 there is none to set. */
    public void apply(Window window) {
        // API 26 and 27 have no display-cutout mode.
    }

    /** apply, under the name MediaActivity calls it by. */
    public final void applyTo(Window window) {
        apply(window);
    }
}

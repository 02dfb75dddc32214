package unnamed;

import android.view.WindowManager;

/**
 * Stand-in for the step of AndroidX Activity's EdgeToEdgeApi28 (androidx.activity) that lets
 * content extend into display cutouts along the short edges.
 */
public final class LayoutParamsHelper {
    private LayoutParamsHelper() {
    }

    public static void configure(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}

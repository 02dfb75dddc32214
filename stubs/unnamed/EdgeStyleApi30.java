package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for AndroidX Activity's EdgeToEdgeApi30 (androidx.activity): as API 29, and content may
 * always extend into display cutouts.
 */
public class EdgeStyleApi30 extends EdgeStyleApi29 {

    @Override
    public void apply(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}

package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Stand-in for WindowInsetsControllerCompat's API 30 implementation (androidx.core.view): the
 * light-bar requests go to the window's WindowInsetsController as bar appearances; the older
 * system UI flags are kept in step, as AndroidX does for views that still read them.
 */
public class SystemBarsControllerApi30 extends SystemBarsController {

    public SystemBarsControllerApi30(Window window) {
        super(window);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setLegacyFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setLegacyFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }

    protected final void setAppearance(int appearance, boolean on) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(on ? appearance : 0, appearance);
        }
    }

    protected void setLegacyFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}

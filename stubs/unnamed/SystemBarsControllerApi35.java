package unnamed;

import android.view.Window;

/**
 * Stand-in for WindowInsetsControllerCompat's API 35 implementation (androidx.core.view): bar
 * appearances through the window's WindowInsetsController only; the old system UI flags no longer
 * apply from API 35.
 */
public class SystemBarsControllerApi35 extends SystemBarsControllerApi30 {

    public SystemBarsControllerApi35(Window window) {
        super(window);
    }

    @Override
    protected void setLegacyFlag(int flag, boolean on) {
        // The appearance set on the WindowInsetsController is the only state from API 35.
    }
}

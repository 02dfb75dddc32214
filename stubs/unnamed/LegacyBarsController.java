package unnamed;

import android.view.Window;

/** The name MainActivity gives SystemBarsControllerLegacy (one class, two names; see NAMES.md). */
public class LegacyBarsController extends SystemBarsControllerLegacy {

    public LegacyBarsController(Window window) {
        super(window);
    }
}

package unnamed;

import android.view.Window;

/** The name MainActivity gives SystemBarsControllerApi35 (one class, two names; see NAMES.md). */
public class Api35BarsController extends SystemBarsControllerApi35 {

    public Api35BarsController(Window window) {
        super(window);
    }
}

package unnamed;

import android.view.Window;

/** The name MainActivity gives SystemBarsControllerApi30 (one class, two names; see NAMES.md). */
public class Api30BarsController extends SystemBarsControllerApi30 {

    public Api30BarsController(Window window) {
        super(window);
    }
}

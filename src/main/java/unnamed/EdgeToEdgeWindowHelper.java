/*
 * Applies LayoutParamsHelper's configuration to the window's current layout attributes.
 */
package unnamed;

import android.view.Window;

public class EdgeToEdgeWindowHelper extends BaseWindowHelper {
    @Override
    public void apply(Window window) {
        LayoutParamsHelper.configure(window.getAttributes());
    }
}

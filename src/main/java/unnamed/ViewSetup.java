package unnamed;

import android.view.View;

public final class ViewSetup {
    public static final ViewSetup INSTANCE = new ViewSetup();

    /**
     * Delegates to q8.p; the singleton holds no state.
     */
    public final void applyTo(View view) {
        q8.p(view);
    }
}

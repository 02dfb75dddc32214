package unnamed;

import android.view.View;

/** Stand-in for Compose's text input host view as kind 28 opens an input connection on it. */
public final class LayoutSnapshot {
    public final View view;

    public LayoutSnapshot(View view) {
        this.view = view;
    }
}

package unnamed;

import android.view.View;

/**
 * Stand-in for the Compose host whose window size ActionDispatcher kind 12 computes: the platform
 * view it is shown in.
 */
public final class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}

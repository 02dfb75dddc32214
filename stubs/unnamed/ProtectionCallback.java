package unnamed;

import android.view.View;

/**
 * Stand-in for the callback a ProtectionLayout gives each protection (AndroidX core's
 * Protection.Attributes.Callback, androidx.core.view.insets): the view that draws the protection,
 * whose background follows the protection's color.
 */
public final class ProtectionCallback {
    public final View view;

    public ProtectionCallback(View view) {
        this.view = view;
    }
}

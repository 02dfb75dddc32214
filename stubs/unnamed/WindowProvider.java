package unnamed;

import android.view.Window;

/**
 * Stand-in for Compose UI's DialogWindowProvider, under the name its callers use (part of the
 * Compose stand-in): the view a dialog's content is composed in answers the dialog's Window, so
 * content can find it from LocalView's parent.
 */
public interface WindowProvider {
    Window getWindow();
}

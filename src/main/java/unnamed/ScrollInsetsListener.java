package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * The window insets of the device screen's scroll view: the system bars and the display cutout
 * become its padding, so its content stays clear of them; the insets are handed on unchanged.
 */
public final class ScrollInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}

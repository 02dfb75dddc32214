package unnamed;

import android.view.View;

/**
 * ErrorReporter2 kind 23 (the camera screen's connecting view): the system bars' and cutout's
 * insets become the view's padding, so its status text and back button stay clear of them. The
 * insets are passed on unconsumed.
 */
public final class ConnectingInsetsListener implements InsetsListener {
    public final byte kind;

    public ConnectingInsetsListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // 647 selects the system bars and the display cutout.
        PaddingInsets bars = insets.impl.getInsets(647);
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}

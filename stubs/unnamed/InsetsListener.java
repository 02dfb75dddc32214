package unnamed;

import android.view.View;

/*
 * Stand-in for AndroidX OnApplyWindowInsetsListener: told a view's window insets, returns the
 * insets left for its children. Callers name its method two ways, onApplyWindowInsets and
 * onApplyInsets; each hands on to the other, so a listener overrides one of them.
 */
public interface InsetsListener {
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyInsets(view, insets);
    }

    default WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, insets);
    }

    /* A platform listener that hands the view's insets to this one as WindowInsetsCompat. */
    default View.OnApplyWindowInsetsListener toPlatform() {
        return (view, insets) -> {
            WindowInsetsCompat result = onApplyWindowInsets(view, WindowInsetsCompat.toWindowInsetsCompat(view, insets));
            android.view.WindowInsets platform = result.toWindowInsets();
            return platform != null ? platform : insets;
        };
    }
}

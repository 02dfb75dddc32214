package unnamed;

import android.view.View;

/**
 * Stands in for AndroidX ViewCompat.setOnApplyWindowInsetsListener: the view's insets reach the
 * listener as WindowInsetsCompat (null clears it). ViewCompatUtil and ViewCompatHelper are other
 * names of it, with the method under the names their callers use.
 */
public class WindowInsetsHelper {
    protected WindowInsetsHelper() {
    }

    public static void setInsetsListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener == null ? null : listener.toPlatform());
    }

    public static void setOnApplyWindowInsetsListener(View view, InsetsListener listener) {
        setInsetsListener(view, listener);
    }
}

package unnamed;

import android.view.View;
import android.view.WindowInsets;

/*
 * Stand-in for AndroidX ViewCompat.getRootWindowInsets: the insets the view's window root
 * received, or null while the view is not attached.
 */
public final class RootInsetsReader {
    private RootInsetsReader() {
    }

    public static WindowInsetsCompat getRootWindowInsets(View view) {
        WindowInsets rootInsets = view.getRootWindowInsets();
        if (rootInsets == null) {
            return null;
        }
        WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(null, rootInsets);
        // The root's insets are their own root.
        compat.impl.setRootWindowInsets(compat);
        compat.impl.copyRootViewBounds(view.getRootView());
        return compat;
    }
}

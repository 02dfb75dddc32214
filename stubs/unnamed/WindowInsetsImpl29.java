package unnamed;

import android.view.WindowInsets;

/*
 * Stand-in for AndroidX WindowInsetsCompat.Impl29: the insets implementation WindowInsetsCompat picks
 * on API 29 and up; it reads the platform insets like WindowInsetsImpl28.
 */
public class WindowInsetsImpl29 extends WindowInsetsImpl28 {

    public WindowInsetsImpl29(WindowInsetsCompat compat, WindowInsets insets) {
        super(compat, insets);
    }

    public WindowInsetsImpl29(WindowInsetsCompat compat, WindowInsetsImpl29 other) {
        super(compat, other);
    }
}

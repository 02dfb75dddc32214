package unnamed;

import android.view.WindowInsets;

/*
 * Stand-in for AndroidX WindowInsetsCompat.Impl28: the insets implementation WindowInsetsCompat picks
 * on API 28 and up; it reads the platform insets like WindowInsetsImpl20.
 */
public class WindowInsetsImpl28 extends WindowInsetsImpl20 {

    public WindowInsetsImpl28(WindowInsetsCompat compat, WindowInsets insets) {
        super(compat, insets);
    }

    public WindowInsetsImpl28(WindowInsetsCompat compat, WindowInsetsImpl28 other) {
        super(compat, other);
    }
}

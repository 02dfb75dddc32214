package unnamed;

import android.view.WindowInsets;

/*
 * Stand-in for AndroidX WindowInsetsCompat.Impl31: the insets implementation WindowInsetsCompat picks
 * on API 31 and up; it reads the platform insets like WindowInsetsImpl30.
 */
public class WindowInsetsImpl31 extends WindowInsetsImpl30 {

    public WindowInsetsImpl31(WindowInsetsCompat compat, WindowInsets insets) {
        super(compat, insets);
    }

    public WindowInsetsImpl31(WindowInsetsCompat compat, WindowInsetsImpl31 other) {
        super(compat, other);
    }
}

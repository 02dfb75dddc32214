package unnamed;

import android.view.WindowInsets;

/*
 * Stand-in for AndroidX WindowInsetsCompat.Impl35: the insets implementation WindowInsetsCompat picks
 * on API 35 and up; it reads the platform insets like WindowInsetsImpl34.
 */
public class WindowInsetsImpl35 extends WindowInsetsImpl34 {

    public WindowInsetsImpl35(WindowInsetsCompat compat, WindowInsets insets) {
        super(compat, insets);
    }

    public WindowInsetsImpl35(WindowInsetsCompat compat, WindowInsetsImpl35 other) {
        super(compat, other);
    }
}

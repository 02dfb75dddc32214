package unnamed;

import android.view.WindowInsets;

/*
 * Stand-in for AndroidX WindowInsetsCompat.Impl34: the insets implementation WindowInsetsCompat picks
 * on API 34 and up; it reads the platform insets like WindowInsetsImpl31.
 */
public class WindowInsetsImpl34 extends WindowInsetsImpl31 {
    /* Insets that are all consumed (WindowInsets.CONSUMED). */
    public static final WindowInsetsCompat EMPTY = WindowInsetsCompat.toWindowInsetsCompat(null, WindowInsets.CONSUMED);

    public WindowInsetsImpl34(WindowInsetsCompat compat, WindowInsets insets) {
        super(compat, insets);
    }

    public WindowInsetsImpl34(WindowInsetsCompat compat, WindowInsetsImpl34 other) {
        super(compat, other);
    }
}

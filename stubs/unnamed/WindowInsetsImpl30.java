package unnamed;

import android.view.WindowInsets;

/*
 * Stand-in for AndroidX WindowInsetsCompat.Impl30: the insets implementation WindowInsetsCompat picks
 * on API 30 and up; it reads the platform insets like WindowInsetsImpl29.
 */
public class WindowInsetsImpl30 extends WindowInsetsImpl29 {
    /* Insets that are all consumed (WindowInsets.CONSUMED). */
    public static final WindowInsetsCompat EMPTY = WindowInsetsCompat.toWindowInsetsCompat(null, WindowInsets.CONSUMED);

    public WindowInsetsImpl30(WindowInsetsCompat compat, WindowInsets insets) {
        super(compat, insets);
    }

    public WindowInsetsImpl30(WindowInsetsCompat compat, WindowInsetsImpl30 other) {
        super(compat, other);
    }
}

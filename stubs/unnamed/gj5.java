package unnamed;

import android.view.WindowInsets;

/*
 * The platform-backed insets implementation under the name WindowInsetsImpl20 extends
 * (AndroidX WindowInsetsCompat.Impl20); it is WindowInsetsImpl16.
 */
public class gj5 extends WindowInsetsImpl16 {
    public gj5(WindowInsetsCompat compat, WindowInsets insets) {
        super(compat, insets);
    }

    public gj5(WindowInsetsCompat compat, gj5 other) {
        super(compat, other);
    }
}

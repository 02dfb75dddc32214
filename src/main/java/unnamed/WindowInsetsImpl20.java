/*
 * gj5 over the platform WindowInsets held in c. It works out the stable insets lazily into a
 * cached p62 and returns consumed copies wrapped in WindowInsetsCompat.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl20 extends gj5 {
    public p62 stableInsets;

    public WindowInsetsImpl20(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.stableInsets = null;
    }

    public WindowInsetsImpl20(WindowInsetsCompat windowInsetsCompat, WindowInsetsImpl20 windowInsetsImpl20) {
        super(windowInsetsCompat, windowInsetsImpl20);
        this.stableInsets = null;
        // The copy constructor carries over the source's cached stable insets, so they are not
        // read again.
        this.stableInsets = windowInsetsImpl20.stableInsets;
    }

    @Override
    public WindowInsetsCompat b() {
        // Wraps the consumed copy with a null view; c itself is not changed.
        return WindowInsetsCompat.toWindowInsetsCompat(null, this.c.consumeStableInsets());
    }

    @Override
    public WindowInsetsCompat c() {
        return WindowInsetsCompat.toWindowInsetsCompat(null, this.c.consumeSystemWindowInsets());
    }

    @Override
    public final p62 l() {
        // Built from the four stable inset sides on the first call. z can replace the cached
        // value, and if z sets it to null the next call rebuilds it.
        if (this.stableInsets == null) {
            this.stableInsets = p62.c(this.c.getStableInsetLeft(), this.c.getStableInsetTop(), this.c.getStableInsetRight(), this.c.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean s() {
        return this.c.isConsumed();
    }

    @Override
    public void z(p62 paddingInsets) {
        this.stableInsets = paddingInsets;
    }
}

package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.Objects;

/*
 * Stand-in for AndroidX WindowInsetsCompat.Impl: the insets behind a WindowInsetsCompat when no
 * platform insets stand behind it (all zero and consumed). Subclasses hold the platform
 * WindowInsets. The root state (the root window's insets, the root view's bounds and its visible
 * insets, the system UI visibility) is kept here and copied to copies by copyDataInto.
 */
public class WindowInsetsImpl {
    public static final WindowInsetsCompat EMPTY = new WindowInsetsCompat((WindowInsetsCompat) null);

    public final WindowInsetsCompat compat;
    public WindowInsetsCompat rootWindowInsets;
    public final Rect rootViewBounds = new Rect();
    public p62 rootViewVisibleInsets = p62.e;
    public int systemUiVisibility;

    public WindowInsetsImpl(WindowInsetsCompat compat) {
        this.compat = compat;
    }

    /* Gives another WindowInsetsCompat this one's root state. */
    public void copyDataInto(WindowInsetsCompat other) {
        WindowInsetsImpl target = other.impl;
        target.setRootWindowInsets(rootWindowInsets);
        target.rootViewBounds.set(rootViewBounds);
        target.rootViewVisibleInsets = rootViewVisibleInsets;
        target.setSystemUiVisibility(systemUiVisibility);
    }

    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    /* Records the root view's bounds. */
    public void copyRootViewBounds(View rootView) {
        rootViewBounds.set(0, 0, rootView.getWidth(), rootView.getHeight());
    }

    /* Records how far the root view's visible area is inset from its bounds. */
    public void applyRootView(View rootView) {
        Rect visible = new Rect();
        if (rootView.getGlobalVisibleRect(visible)) {
            int[] location = new int[2];
            rootView.getLocationOnScreen(location);
            visible.offset(-location[0], -location[1]);
            rootViewVisibleInsets = p62.c(Math.max(0, visible.left), Math.max(0, visible.top),
                    Math.max(0, rootView.getWidth() - visible.right), Math.max(0, rootView.getHeight() - visible.bottom));
        } else {
            rootViewVisibleInsets = p62.e;
        }
    }

    /* Takes the stable insets of the root window's insets as this one's, when they are known. */
    public void updateRootState() {
        WindowInsetsCompat root = rootWindowInsets;
        if (root != null && root.impl != this) {
            p62 rootStable = root.impl.l();
            if (!p62.e.equals(rootStable)) {
                z(rootStable);
            }
        }
    }

    public void setSystemUiVisibility(int systemUiVisibility) {
        this.systemUiVisibility = systemUiVisibility;
    }

    /* The insets of the given inset types (AndroidX WindowInsetsCompat.Type bits); none here. */
    public PaddingInsets getInsets(int typeMask) {
        return PaddingInsets.NONE;
    }

    /* consumeStableInsets: nothing to consume here. */
    public WindowInsetsCompat b() {
        return compat;
    }

    /* consumeSystemWindowInsets: nothing to consume here. */
    public WindowInsetsCompat c() {
        return compat;
    }

    /* getStableInsets */
    public p62 l() {
        return p62.e;
    }

    /* isConsumed */
    public boolean s() {
        return false;
    }

    /* setStableInsets: there are none to set here. */
    public void z(p62 stableInsets) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsImpl) || o.getClass() != getClass()) {
            return false;
        }
        WindowInsetsImpl other = (WindowInsetsImpl) o;
        return s() == other.s() && Objects.equals(l(), other.l());
    }

    @Override
    public int hashCode() {
        return Objects.hash(s(), l());
    }
}

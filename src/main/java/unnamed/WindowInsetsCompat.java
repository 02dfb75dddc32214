/*
 * Wraps platform window insets in a version-specific implementation object chosen from the running
 * SDK level. It supports copying, conversion back to platform insets, equality, and a helper that
 * shrinks Insets. Building from platform insets picks the newest implementation the SDK allows,
 * while copying also requires the source implementation to be an instance of the class picked.
 * Converting from a view adds root-window data only when the view is attached.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat
{
    /**
     * Set once by each constructor; equals and hashCode depend only on it.
     */
    public final WindowInsetsImpl impl;
    public static WindowInsetsCompat EMPTY;

    public WindowInsetsCompat(final WindowInsetsCompat src)
    {
        if (src != null) {
            final WindowInsetsImpl impl = src.impl;
            final int sdk_INT = Build.VERSION.SDK_INT;
            // Checks run from the newest level down, and each needs both the SDK level and the
            // source's implementation type. E.g. on SDK 34, a source holding a WindowInsetsImpl30
            // that is neither an Impl34 nor an Impl31 gets a WindowInsetsImpl30.
            if (sdk_INT >= 35 && impl instanceof WindowInsetsImpl35) {
                this.impl = new WindowInsetsImpl35(this, (WindowInsetsImpl35)impl);
            }
            else if (sdk_INT >= 34 && impl instanceof WindowInsetsImpl34) {
                this.impl = new WindowInsetsImpl34(this, (WindowInsetsImpl34)impl);
            }
            else if (sdk_INT >= 31 && impl instanceof WindowInsetsImpl31) {
                this.impl = new WindowInsetsImpl31(this, (WindowInsetsImpl31)impl);
            }
            else if (sdk_INT >= 30 && impl instanceof WindowInsetsImpl30) {
                this.impl = new WindowInsetsImpl30(this, (WindowInsetsImpl30)impl);
            }
            else if (sdk_INT >= 29 && impl instanceof WindowInsetsImpl29) {
                this.impl = new WindowInsetsImpl29(this, (WindowInsetsImpl29)impl);
            }
            else if (sdk_INT >= 28 && impl instanceof WindowInsetsImpl28) {
                this.impl = new WindowInsetsImpl28(this, (WindowInsetsImpl28)impl);
            }
            else if (impl instanceof WindowInsetsImpl20) {
                this.impl = new WindowInsetsImpl20(this, (WindowInsetsImpl20)impl);
            }
            else if (impl instanceof WindowInsetsImpl16) {
                this.impl = new WindowInsetsImpl16(this, (WindowInsetsImpl16)impl);
            }
            else {
                this.impl = new WindowInsetsImpl(this);
            }
            // Hands this wrapper, whose impl now exists, to the source's copyDataInto.
            impl.copyDataInto(this);
        }
        else {
            // A null source yields the base implementation.
            this.impl = new WindowInsetsImpl(this);
        }
    }
    
    public WindowInsetsCompat(final WindowInsets windowInsets) {
        final int sdk_INT = Build.VERSION.SDK_INT;
        if (sdk_INT >= 35) {
            this.impl = new WindowInsetsImpl35(this, windowInsets);
        }
        else if (sdk_INT >= 34) {
            this.impl = new WindowInsetsImpl34(this, windowInsets);
        }
        else if (sdk_INT >= 31) {
            this.impl = new WindowInsetsImpl31(this, windowInsets);
        }
        else if (sdk_INT >= 30) {
            this.impl = new WindowInsetsImpl30(this, windowInsets);
        }
        else if (sdk_INT >= 29) {
            this.impl = new WindowInsetsImpl29(this, windowInsets);
        }
        else if (sdk_INT >= 28) {
            this.impl = new WindowInsetsImpl28(this, windowInsets);
        }
        else {
            // Every SDK level below 28 gets WindowInsetsImpl20.
            this.impl = new WindowInsetsImpl20(this, windowInsets);
        }
    }
    
    /**
     * Subtracts each side and clamps at 0, e.g. insets 10, 20, 0, 5 minus 4, 30, 0, 0 give 6, 0,
     * 0, 5. When all four sides come out unchanged, as with zero amounts, the given instance is
     * returned instead of a new one.
     */
    public static Insets insetInsets(final Insets insets, final int left, final int top, final int right, final int bottom) {
        final int newLeft = Math.max(0, insets.left - left);
        final int newTop = Math.max(0, insets.top - top);
        final int newRight = Math.max(0, insets.right - right);
        final int newBottom = Math.max(0, insets.bottom - bottom);
        // nothing changed, reuse the given instance
        if (newLeft == insets.left && newTop == insets.top && newRight == insets.right && newBottom == insets.bottom) {
            return insets;
        }
        return Insets.of(newLeft, newTop, newRight, newBottom);
    }
    
    public static WindowInsetsCompat toWindowInsetsCompat(final View view, final WindowInsets windowInsets) {
        // requireNonNull makes null platform insets throw NullPointerException here.
        final WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat(Objects.requireNonNull(windowInsets));
        // Root insets, root view bounds, root state and system UI visibility are added only for an
        // attached view; a null or detached view gets the bare wrapper.
        if (view != null && view.isAttachedToWindow()) {
            final WeakHashMap viewMap = ViewRegistry.viewMap;
            final WindowInsetsCompat rootInsets = RootInsetsReader.getRootWindowInsets(view);
            final WindowInsetsImpl impl = windowInsetsCompat.impl;
            impl.setRootWindowInsets(rootInsets);
            final View rootView = view.getRootView();
            impl.copyRootViewBounds(rootView);
            impl.applyRootView(rootView);
            impl.updateRootState();
            impl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return windowInsetsCompat;
    }
    
    public final WindowInsets toWindowInsets() {
        final WindowInsetsImpl impl = this.impl;
        // Only a WindowInsetsImpl16 impl carries platformInsets; any other type returns null.
        if (!(impl instanceof WindowInsetsImpl16)) {
            return null;
        }
        return ((WindowInsetsImpl16)impl).platformInsets;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof WindowInsetsCompat && Objects.equals(this.impl, ((WindowInsetsCompat)o).impl));
    }
    
    @Override
    public final int hashCode() {
        final WindowInsetsImpl impl = this.impl;
        int hashCode;
        // A null impl hashes to 0, consistent with Objects.equals treating two null impls as
        // equal.
        if (impl == null) {
            hashCode = 0;
        }
        else {
            hashCode = impl.hashCode();
        }
        return hashCode;
    }
    
    static {
        // SDK 34 and up uses WindowInsetsImpl34.EMPTY, 30 to 33 uses WindowInsetsImpl30.EMPTY, and
        // older levels use the base EMPTY.
        if (Build.VERSION.SDK_INT >= 34) {
            EMPTY = WindowInsetsImpl34.EMPTY;
        }
        else if (Build.VERSION.SDK_INT >= 30) {
            EMPTY = WindowInsetsImpl30.EMPTY;
        }
        else {
            EMPTY = WindowInsetsImpl.EMPTY;
        }
    }
}

package unnamed;

import android.graphics.Insets;

/**
 * Stand-in for AndroidX core's Insets helper (Api29Impl.of): the platform Insets of four edges.
 */
public final class ml {
    private ml() {
    }

    public static Insets n(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}

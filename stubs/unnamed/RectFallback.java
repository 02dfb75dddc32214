package unnamed;

import android.content.Context;

/** Stand-in for AndroidX window's pre-API 30 calculator: the display metrics' size. */
public final class RectFallback extends WindowBoundsSource {
    public static final RectFallback INSTANCE = new RectFallback();

    @Override
    public WindowBounds compute(Context context, Object settings) {
        return fromDisplayMetrics(context);
    }
}

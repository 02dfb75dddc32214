package unnamed;

import android.content.Context;

/** Stand-in for AndroidX window's API 34 calculator: the context's own window metrics. */
public final class ActivityRect extends WindowBoundsSource {
    public static final ActivityRect INSTANCE = new ActivityRect();

    @Override
    public WindowBounds compute(Context context, Object settings) {
        return fromWindowManager(context);
    }
}

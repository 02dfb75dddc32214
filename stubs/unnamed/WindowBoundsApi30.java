package unnamed;

import android.content.Context;

/** Stand-in for AndroidX window's API 30 calculator: the window manager's current metrics. */
public final class WindowBoundsApi30 extends WindowBoundsSource {
    public static final WindowBoundsApi30 INSTANCE = new WindowBoundsApi30();

    @Override
    public WindowBounds compute(Context context, Object settings) {
        return fromWindowManager(context);
    }
}

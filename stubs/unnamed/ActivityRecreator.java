package unnamed;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * Stand-in for AndroidX core's ActivityRecreator (what AppCompat's recreate() uses before API 28):
 * the platform's hidden ActivityThread.performStopActivity, looked up once by reflection in its
 * three-argument (token, saveState, reason) and two-argument (token, saveState) forms; a form the
 * platform lacks is null.
 */
public final class ActivityRecreator {
    public static final Class<?> activityThreadClass = findActivityThread();
    public static final Method performStopActivity3Params = findStop(true);
    public static final Method performStopActivity2Params = findStop(false);

    private ActivityRecreator() {
    }

    private static Class<?> findActivityThread() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findStop(boolean withReason) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = withReason
                    ? activityThreadClass.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class, String.class)
                    : activityThreadClass.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}

package unnamed;

import android.os.Looper;

/* CameraX's Threads helpers under the decompiled name: checkMainThread throws off the main thread. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    private static final android.os.Handler MAIN = new android.os.Handler(Looper.getMainLooper());

    /** Runs the task on the main thread later (CameraX's mainThreadExecutor().execute). */
    public static void post(Runnable task) {
        MAIN.post(task);
    }
}

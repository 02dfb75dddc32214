package unnamed;

import android.os.Looper;

/* The main thread's id (Compose runtime's MainThreadId), read once. */
public final class MainThreadInfo {
    public static final long THREAD_ID = Looper.getMainLooper().getThread().getId();

    private MainThreadInfo() {
    }
}

package unnamed;

import android.os.Handler;
import android.os.Looper;

/** An activity's task queue: each enqueued task runs in order on the main thread. */
public final class ActivityTaskQueue {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void enqueue(Runnable task) {
        handler.post(task);
    }
}

package unnamed;

import android.util.Log;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/*
 * Stand-in for CameraX's CameraExecutor rejection handler: a task refused by the pool (after it
 * was shut down) is dropped with an error in the log instead of throwing.
 */
public final class t70 implements RejectedExecutionHandler {
    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        Log.e("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
    }
}

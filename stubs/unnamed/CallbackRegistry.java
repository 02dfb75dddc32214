package unnamed;

import android.hardware.camera2.TotalCaptureResult;
import android.util.ArrayMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Executor;

/** Stand-in for a camera library's capture callback registry: each callback with the executor it runs on. */
public final class CallbackRegistry {
    public final HashSet<Object> callbacks = new HashSet<>();
    public final ArrayMap<Object, Executor> callbackExecutors = new ArrayMap<>();

    public void add(CaptureListener listener, Executor executor) {
        callbacks.add(listener);
        callbackExecutors.put(listener, executor);
    }

    public void dispatch(TotalCaptureResult result) {
        for (Object callback : new ArrayList<>(callbacks)) {
            Executor executor = callbackExecutors.get(callback);
            if (executor != null && callback instanceof CaptureListener) {
                executor.execute(() -> ((CaptureListener) callback).onCaptureCompleted(result));
            }
        }
    }
}

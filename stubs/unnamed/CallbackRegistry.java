package unnamed;

import android.hardware.camera2.TotalCaptureResult;
import android.util.ArrayMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Executor;

/** Stand-in for a camera library's capture callback registry: each callback with the executor it runs on. */
public final class CallbackRegistry {
    public final Object callbacks = new HashSet<CaptureListener>();
    public final Object callbackExecutors = new ArrayMap<CaptureListener, Executor>();

    @SuppressWarnings("unchecked")
    public void add(CaptureListener listener, Executor executor) {
        ((HashSet<CaptureListener>) callbacks).add(listener);
        ((ArrayMap<CaptureListener, Executor>) callbackExecutors).put(listener, executor);
    }

    @SuppressWarnings("unchecked")
    public void dispatch(TotalCaptureResult result) {
        for (CaptureListener listener : new ArrayList<>((HashSet<CaptureListener>) callbacks)) {
            Executor executor = ((ArrayMap<CaptureListener, Executor>) callbackExecutors).get(listener);
            if (executor != null) {
                executor.execute(() -> listener.onCaptureCompleted(result));
            }
        }
    }
}

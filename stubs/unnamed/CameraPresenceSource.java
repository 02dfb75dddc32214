package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

/**
 * Stand-in for a camera library's camera presence source: refreshes the list of cameras on its
 * executor (DeferredAction kind 22) and tells its observers the list or the failure.
 */
public final class CameraPresenceSource {
    public final Object cameraManager;
    public final Object executor;
    public List<CameraIdentifier> cameras = Collections.emptyList();
    public Throwable error;
    public final CopyOnWriteArraySet<ValueCallback> observers = new CopyOnWriteArraySet<>();

    public CameraPresenceSource(CameraIdProvider cameraManager, Executor executor) {
        this.cameraManager = cameraManager;
        this.executor = executor;
    }

    public void publish(List list, Throwable failure) {
        if (list != null) {
            cameras = Collections.unmodifiableList(new ArrayList<CameraIdentifier>(list));
        }
        error = failure;
        for (ValueCallback observer : observers) {
            observer.invoke(failure != null ? failure : cameras);
        }
    }
}

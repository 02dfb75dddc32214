package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stands in for CameraX CameraRepository's cameras state: the cameras by id, those being released, and the deinit future and its completer, all under lock. */
public final class CameraState {
    public final Object lock = new Object();
    public final Map<String, CameraDevice> cameras = new LinkedHashMap<>();
    public final Set<CameraDevice> released = new HashSet<>();
    public ListenableFuture future;
    public CompleterHandle completer;
}

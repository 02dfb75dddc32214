package unnamed;

import android.util.Log;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a camera library's camera implementation: the attach state of its use cases; after
 * each change the capture session is made for the use cases that are attached and active.
 */
public final class CameraUseCaseManager {
    public final UseCaseRegistry useCaseRegistry = new UseCaseRegistry();
    public final String cameraId;
    public List<String> sessionUseCases = new ArrayList<>();
    public int sessionRevision;

    public CameraUseCaseManager(String cameraId) {
        this.cameraId = cameraId;
    }

    public void debugLog(String message, Throwable error) {
        Log.d("Camera2CameraImpl", "{Camera@" + cameraId + "} " + message, error);
    }

    public void onUseCaseActive(String useCaseId) {
        debugLog("Use case " + useCaseId + " ACTIVE", null);
        UseCaseState state = useCaseRegistry.stateOf(useCaseId);
        state.active = true;
        updateSession();
    }

    @SuppressWarnings("unchecked")
    public void updateSession() {
        List<String> active = new ArrayList<>();
        for (Map.Entry<String, UseCaseState> entry : ((LinkedHashMap<String, UseCaseState>) useCaseRegistry.useCaseStates).entrySet()) {
            if (entry.getValue().attached && entry.getValue().active) {
                active.add(entry.getKey());
            }
        }
        if (!active.equals(sessionUseCases)) {
            sessionUseCases = active;
            sessionRevision++;
        }
    }
}

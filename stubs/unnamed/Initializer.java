package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/*
 * Stands in for CameraX's Camera2DeviceSurfaceManager (Initializer here): made once per camera
 * provider for the cameras it may use, it reads each camera's characteristics from the camera
 * service up front, so a camera that can't be read fails the start-up (ConfigException).
 */
public final class Initializer {
    private final Map<String, CameraCharacteristics> characteristics = new LinkedHashMap<>();

    /**
     * cameraManager is the camera service (a CameraManager) or null for the context's own;
     * cameraIds are the ids of the cameras the provider may use.
     */
    public Initializer(Context context, Object cameraManager, Set<?> cameraIds) throws ConfigException {
        CameraManager manager = cameraManager instanceof CameraManager
                ? (CameraManager) cameraManager
                : (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        for (Object id : cameraIds) {
            String cameraId = String.valueOf(id);
            try {
                characteristics.put(cameraId, manager.getCameraCharacteristics(cameraId));
            } catch (CameraAccessException | IllegalArgumentException e) {
                throw new ConfigException("Unable to read camera " + cameraId, e);
            }
        }
    }
}

package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.SessionConfiguration;

/*
 * Stand-in for the camera library's session configurator: one step that prepares a camera
 * capture session configuration and reports its outcome.
 */
public interface SessionConfigurator {
    ConfigureResult configure(SessionConfiguration sessionConfiguration) throws CameraAccessException;
}

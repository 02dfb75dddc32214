package unnamed;

import java.util.Set;

/*
 * Stand-in for CameraX's CameraFactory as the camera executor reads it: a() is the set of ids of
 * the cameras available on the device.
 */
public interface q20 {
    Set<String> a();
}

package unnamed;

/** Stand-in for a camera library's camera manager compat: the ids of the cameras present. */
public interface CameraIdProvider {
    String[] getCameraIds() throws CameraAccessError;
}

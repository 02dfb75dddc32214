package unnamed;

/** Stand-in for a camera library's camera control endpoint: hands requests to the session controller. */
public interface CameraEndpoint {
    CameraHandle.Controller controller();
}

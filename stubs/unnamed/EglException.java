package unnamed;

/**
 * Stand-in for CameraX's GL utilities' exception: an EGL call that failed.
 */
public class EglException extends Exception {
    public EglException(String message) {
        super(message);
    }
}

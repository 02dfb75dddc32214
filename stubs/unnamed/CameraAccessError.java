package unnamed;

/** Stand-in for a camera library's camera access exception compat. */
public class CameraAccessError extends Exception {
    public CameraAccessError(String message, Throwable cause) {
        super(message, cause);
    }
}

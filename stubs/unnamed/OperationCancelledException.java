package unnamed;

/* Stand-in for CameraX's CameraControl.OperationCanceledException. */
public class OperationCancelledException extends Exception {
    public OperationCancelledException(String message, Throwable cause) {
        super(message, cause);
    }

    public OperationCancelledException(String message) {
        super(message);
    }
}

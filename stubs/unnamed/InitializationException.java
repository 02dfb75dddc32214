package unnamed;

/*
 * Stands in for CameraX's InitializerException (InitializationException here): the one checked
 * type a camera provider's start-up failure is reported as.
 */
public class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}

package unnamed;

/* A media task's failure. */
public class TaskError extends Exception {
    public final int errorCode;

    public TaskError(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}

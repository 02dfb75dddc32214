package unnamed;

/*
 * Stands in for the media library's ExoTimeoutException: an operation (1 release, 2 detaching
 * the surface, 3 setting foreground mode) timed out.
 */
public final class ErrorDetail extends RuntimeException {
    public final int operation;

    public ErrorDetail(int operation) {
        super(operation == 1 ? "Player release timed out."
                : operation == 2 ? "Detaching surface timed out."
                : operation == 3 ? "Setting foreground mode timed out." : "Undefined timeout.");
        this.operation = operation;
    }
}

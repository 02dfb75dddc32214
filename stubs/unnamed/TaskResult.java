package unnamed;

/*
 * Stand-in for a media task's outcome (media library): the time it refers to (C.TIME_UNSET,
 * Long.MIN_VALUE + 1, when none) and the error, null on success.
 */
public final class TaskResult {
    public final long timeUs;
    public final Throwable error;

    public TaskResult(long timeUs, Throwable error) {
        this.timeUs = timeUs;
        this.error = error;
    }

    public static TaskResult failure(long timeUs, Throwable error) {
        return new TaskResult(timeUs, error);
    }

    public static TaskResult success(long timeUs) {
        return new TaskResult(timeUs, null);
    }

    public boolean isSuccess() {
        return error == null;
    }
}

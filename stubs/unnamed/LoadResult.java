package unnamed;

/** Stand-in for a media library's load outcome: a value, or the error and the time it failed at (C.TIME_UNSET when unknown). */
public final class LoadResult {
    public final Object value;
    public final Exception error;
    public final long timeMs;

    private LoadResult(Object value, Exception error, long timeMs) {
        this.value = value;
        this.error = error;
        this.timeMs = timeMs;
    }

    public static LoadResult success(Object value) {
        return new LoadResult(value, null, System.currentTimeMillis());
    }

    public static LoadResult failure(long timeMs, Exception error) {
        return new LoadResult(null, error, timeMs);
    }

    public boolean isSuccess() {
        return error == null;
    }
}

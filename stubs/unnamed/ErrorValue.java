package unnamed;

/**
 * Stand-in for the marker of an error set in place of a value in an observed reference
 * (LatestValueNotifier stops on it).
 */
public final class ErrorValue {
    public final Throwable error;

    public ErrorValue(Throwable error) {
        this.error = error;
    }
}

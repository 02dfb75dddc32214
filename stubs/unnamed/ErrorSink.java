package unnamed;

/**
 * A receiver of failures (ActionHandler case 4 hands it a Throwable), like kotlinx's
 * CoroutineExceptionHandler: report deals with one failure.
 */
public interface ErrorSink {
    void report(Throwable failure);
}

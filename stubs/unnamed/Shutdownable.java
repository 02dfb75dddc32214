package unnamed;

/**
 * AndroidX CallbackToFutureAdapter.Resolver (CompletionCallback) under the method name TaskDispatcher
 * gives it (shutdown): onFutureResult hands the completer on to shutdown.
 */
public interface Shutdownable extends CompletionCallback {
    Object shutdown(CompleterHandle handle);

    @Override
    default Object onFutureResult(CompleterHandle handle) {
        return shutdown(handle);
    }
}

package unnamed;

/*
 * Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Resolver: given the completer of a
 * new future, it starts the work that completes it and returns a label for the future's toString.
 */
public interface CompletionCallback {
    Object onFutureResult(CompleterHandle handle) throws Exception;
}

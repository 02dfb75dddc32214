package unnamed;

/**
 * Stand-in for the exception helper of the app's copy of Gson (its ReflectionHelper's
 * unexpected-access and constructor failures): raise throws an unchecked exception with the
 * message and the underlying cause.
 */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void raise(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /* A ListenableFuture as a ListenableResult (forwarding every call). */
    private static final class Forwarding extends com.google.common.util.concurrent.ForwardingListenableFuture.SimpleForwardingListenableFuture
            implements ListenableResult {
        Forwarding(com.google.common.util.concurrent.ListenableFuture delegate) {
            super(delegate);
        }
    }

    /** CameraX Futures.transformAsync: the function's future of the input's value, on the executor. */
    @SuppressWarnings("unchecked")
    public static ListenableResult transformAsync(com.google.common.util.concurrent.ListenableFuture input,
            com.google.common.util.concurrent.AsyncFunction function, java.util.concurrent.Executor executor) {
        return new Forwarding(com.google.common.util.concurrent.Futures.transformAsync(input, function, executor));
    }

    /** CameraX Futures.propagate: the future's outcome (value, failure or cancellation) goes to the completer. */
    @SuppressWarnings("unchecked")
    public static void propagate(final com.google.common.util.concurrent.ListenableFuture future, final CompleterHandle completer) {
        com.google.common.util.concurrent.Futures.addCallback(future, new com.google.common.util.concurrent.FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                completer.set(result);
            }

            @Override
            public void onFailure(Throwable error) {
                completer.setException(error);
            }
        }, com.google.common.util.concurrent.MoreExecutors.directExecutor());
    }

    /**
     * CameraX Futures.propagateTransform with the identity function: the future's outcome goes to
     * the completer, delivered on the executor; with propagateCancellation, cancelling the
     * completer's future cancels the input too.
     */
    @SuppressWarnings("unchecked")
    public static void propagate(boolean propagateCancellation, final com.google.common.util.concurrent.ListenableFuture future,
            final CompleterHandle completer, java.util.concurrent.Executor executor) {
        if (propagateCancellation && completer.future != null) {
            final WeakCancelableFuture output = completer.future;
            output.addListener(() -> {
                if (output.isCancelled()) {
                    future.cancel(true);
                }
            }, com.google.common.util.concurrent.MoreExecutors.directExecutor());
        }
        com.google.common.util.concurrent.Futures.addCallback(future, new com.google.common.util.concurrent.FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                completer.set(result);
            }

            @Override
            public void onFailure(Throwable error) {
                completer.setException(error);
            }
        }, executor);
    }

    /** Throws the failure a holder kept (ActionDispatcher kind 1), unchanged; nothing when it holds none. */
    public static void handle(ErrorHolder holder) {
        Throwable error = holder.error;
        if (error != null) {
            ExceptionUtils.<RuntimeException>sneakyThrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }

    /** Modifier.clip(shape) (Compose UI), under the name BadgeCardContent uses. */
    public static f83 clip(ComposeModifier modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}

/*
 * Reacts to a completer handle in one of two ways, chosen by a byte mode fixed at construction,
 * and returns a label naming the wrapped future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
public final class FutureCallbackAction implements CompletionCallback {
    public final byte mode;
    public final ListenableFuture future;

    public FutureCallbackAction(ListenableFuture future, byte mode) {
        this.mode = mode;
        this.future = future;
    }

    @Override
    public final Object onFutureResult(CompleterHandle handle) {
        byte mode = this.mode;
        ListenableFuture future = this.future;
        // Mode 0 passes the future and handle to ExceptionUtils.propagate with false. Any other
        // mode adds a TaggedRunnable tagged 13 as a listener. Both paths run on the inline
        // executor, and each returned label embeds the future's toString.
        switch (mode) {
            case 0:
                ExceptionUtils.propagate(false, future, handle, InlineExecutor.getInstance());
                return "nonCancellationPropagating[" + future + "]";
            default:
                future.addListener(new TaggedRunnable(handle, (byte) 13), InlineExecutor.getInstance());
                return "transformVoidFuture [" + future + "]";
        }
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for EmojiCompat's ListenerDispatcher: on the main thread, tells each waiting
 * EmojiInitCallback the load result (state 1, succeeded: onInitialized; else onFailed).
 */
public final class PendingDispatch implements Runnable {
    private final List<EmojiInitCallback> callbacks;
    private final int loadState;
    private final Throwable throwable;

    @SuppressWarnings("unchecked")
    public PendingDispatch(Collection callbacks, int loadState, Throwable throwable) {
        this.callbacks = new ArrayList<>((Collection<EmojiInitCallback>) callbacks);
        this.loadState = loadState;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        for (EmojiInitCallback callback : callbacks) {
            if (loadState == CaptureController.LOAD_STATE_SUCCEEDED) {
                callback.onInitialized();
            } else {
                callback.onFailed(throwable);
            }
        }
    }
}

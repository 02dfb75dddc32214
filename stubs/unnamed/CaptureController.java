package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Stand-in for AndroidX EmojiCompat (the part its loader callbacks use): the load state (0
 * loading, 1 succeeded, 2 failed) and the init callbacks waiting for it, both guarded by lock;
 * handler is the main thread's, where callbacks are told. mode is the span factory and options
 * the glyph checker the config gave. The made instance is the one current() gives (RenderCache).
 */
public final class CaptureController {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;

    static volatile CaptureController instance;

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Collection<EmojiInitCallback> pending = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Object mode;
    public final Object options;
    public int state = LOAD_STATE_LOADING;

    public CaptureController(Object spanFactory, Object glyphChecker) {
        this.mode = spanFactory;
        this.options = glyphChecker;
        instance = this;
    }

    /** Waits for the load result; a callback registered after it is told at once (on the main thread). */
    public void registerInitCallback(EmojiInitCallback callback) {
        lock.writeLock().lock();
        try {
            if (state == LOAD_STATE_LOADING) {
                pending.add(callback);
                return;
            }
        } finally {
            lock.writeLock().unlock();
        }
        ArrayList<EmojiInitCallback> one = new ArrayList<>();
        one.add(callback);
        handler.post(new PendingDispatch(one, state, null));
    }

    /** The metadata failed to load: state 2, and every waiting callback is told on the main thread. */
    public void fail(Throwable error) {
        ArrayList<EmojiInitCallback> callbacks = new ArrayList<>();
        lock.writeLock().lock();
        try {
            state = LOAD_STATE_FAILED;
            callbacks.addAll(pending);
            pending.clear();
        } finally {
            lock.writeLock().unlock();
        }
        handler.post(new PendingDispatch(callbacks, state, error));
    }
}

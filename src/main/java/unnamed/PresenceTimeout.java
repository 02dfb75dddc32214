package unnamed;

import android.content.BroadcastReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The presence broadcast's fallback timeout (DeferredAction kind 14): finishes the pending result
 * unless the shared flag says it was already finished.
 */
public final class PresenceTimeout implements Runnable {
    public final AtomicBoolean finished;
    public final BroadcastReceiver.PendingResult result;

    public PresenceTimeout(AtomicBoolean finished, BroadcastReceiver.PendingResult result, byte kind) {
        this.finished = finished;
        this.result = result;
    }

    @Override
    public final void run() {
        // compareAndSet lets finish run at most once, however many actions share the same flag.
        if (finished.compareAndSet(false, true)) {
            result.finish();
        }
    }
}

package unnamed;

import android.content.BroadcastReceiver;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Ends the presence broadcast (DispatchTask kind 4): removes its timeout, then finishes the
 * pending result unless the shared flag says it was already finished.
 */
public final class PresenceFinish implements DoneCallback {
    public final Handler handler;
    public final DeferredAction timeout;
    public final AtomicBoolean finished;
    public final BroadcastReceiver.PendingResult pendingResult;

    public PresenceFinish(Handler handler, DeferredAction timeout, AtomicBoolean finished,
            BroadcastReceiver.PendingResult pendingResult, byte kind) {
        this.handler = handler;
        this.timeout = timeout;
        this.finished = finished;
        this.pendingResult = pendingResult;
    }

    @Override
    public final Object invoke() {
        // The timeout is removed first. compareAndSet lets finish() run at most once through this
        // flag; calling finish() twice on a PendingResult throws IllegalStateException.
        handler.removeCallbacks(timeout);
        if (finished.compareAndSet(false, true)) {
            pendingResult.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}

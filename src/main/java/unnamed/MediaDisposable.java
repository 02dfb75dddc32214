package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The end of the video preview's player effect (SelectionHandler kind 0): the lifecycle observer
 * goes, and the player is released, the holder state cleared and the shared reference dropped.
 */
public final class MediaDisposable {
    private final Lifecycle lifecycle;
    private final MediaSourceListener listener;
    private final StateHolder3 holder;
    private final AtomicReference reference;

    public MediaDisposable(Lifecycle lifecycle, MediaSourceListener listener, StateHolder3 holder, AtomicReference reference) {
        this.lifecycle = lifecycle;
        this.listener = listener;
        this.holder = holder;
        this.reference = reference;
    }

    public void dispose() {
        lifecycle.removeObserver(listener);
        PlayerHolder playerHolder = (PlayerHolder) holder.getValue();
        if (playerHolder != null) {
            holder.setValue(null);
            reference.compareAndSet(playerHolder, null);
            playerHolder.release();
        }
    }
}

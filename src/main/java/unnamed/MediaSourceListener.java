package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The video preview's lifecycle observer (SelectionHandler kind 0 adds it): when the screen is
 * resumed the file's player is made (prepareMediaSource, once per holder state); when it is paused
 * a live player pauses.
 */
public final class MediaSourceListener implements EventObserver {
    private final Context context;
    private final boolean seekToStart;
    private final AtomicReference reference;
    private final StateHolder3 holder;

    public MediaSourceListener(Context context, boolean seekToStart, AtomicReference reference, StateHolder3 holder) {
        this.context = context;
        this.seekToStart = seekToStart;
        this.reference = reference;
        this.holder = holder;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_RESUME) {
            MediaPreviewsKt.prepareMediaSource(context, seekToStart, reference, holder);
        } else if (event == LifecycleEvent.ON_PAUSE) {
            PlayerHolder playerHolder = (PlayerHolder) holder.getValue();
            if (playerHolder != null && !playerHolder.value) {
                playerHolder.player.pause();
            }
        }
    }
}

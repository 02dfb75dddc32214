package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/**
 * MediaPreviewsKt.VideoPlayer's player effect (kind 0), run for each file and lifecycle: it makes
 * the file's player holder (prepareMediaSource), pauses the player while the screen is paused,
 * and when the effect leaves releases the player and clears the holder state and the shared
 * reference.
 */
public final class PlayerFactory implements ValueCallback {
    public final Lifecycle lifecycle;
    public final Context context;
    public final boolean initPlayer;
    public final AtomicReference reference;
    public final StateHolder3 holderState;
    public final byte kind;

    public PlayerFactory(Lifecycle lifecycle, Context context, boolean initPlayer, AtomicReference reference, StateHolder3 holderState, byte kind) {
        this.lifecycle = lifecycle;
        this.context = context;
        this.initPlayer = initPlayer;
        this.reference = reference;
        this.holderState = holderState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        MediaPreviewsKt.prepareMediaSource(context, initPlayer, reference, holderState);
        EventObserver observer = (owner, event) -> {
            PlayerHolder holder = (PlayerHolder) holderState.getValue();
            if (holder != null && !holder.value && event == LifecycleEvent.ON_PAUSE) {
                holder.player.pause();
            }
        };
        lifecycle.addObserver(observer);
        return new Disposal(observer);
    }

    /** The effect's end: the player goes with it. */
    public final class Disposal {
        private final EventObserver observer;

        Disposal(EventObserver observer) {
            this.observer = observer;
        }

        public void dispose() {
            lifecycle.removeObserver(observer);
            PlayerHolder holder = (PlayerHolder) holderState.getValue();
            if (holder != null) {
                holderState.setValue(null);
                reference.compareAndSet(holder, null);
                holder.release();
            }
        }
    }
}

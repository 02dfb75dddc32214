package unnamed;

import kotlin.Unit;

/** The scroll mode header (ComposeContentLambda2 kind 4, kind 7): turns scrolling on or off and hands the changed item on. */
public final class ToggleLambda implements Action {
    public final ValueCallback callback;
    public final MediaItem item;
    public final byte kind;

    public ToggleLambda(ValueCallback callback, MediaItem item, byte kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Mask 29 keeps the style, the scrolling style, the duration and the background.
        callback.invoke(MediaItem.copy(item, null, !item.scrolling, 0, 0.0F, 0, 29));
        return Unit.INSTANCE;
    }
}

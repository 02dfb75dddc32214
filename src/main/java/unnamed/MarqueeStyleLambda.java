package unnamed;

import kotlin.Unit;

/** A scrolling style option (ComposeContentLambda2 kind 4, kind 3): hands on the item with that style. */
public final class MarqueeStyleLambda implements Action {
    public final ValueCallback callback;
    public final MediaItem item;
    public final int styleId;
    public final byte kind;

    public MarqueeStyleLambda(ValueCallback callback, MediaItem item, int styleId, byte kind) {
        this.callback = callback;
        this.item = item;
        this.styleId = styleId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Mask 27 keeps all but the scrolling style.
        callback.invoke(MediaItem.copy(item, null, false, styleId, 0.0F, 0, 27));
        return Unit.INSTANCE;
    }
}

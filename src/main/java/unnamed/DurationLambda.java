package unnamed;

import kotlin.Unit;

/** The scroll duration slider (ComposeContentLambda2 kind 4, kind 1): hands on the item with the new duration (seconds). */
public final class DurationLambda implements ValueCallback {
    public final ValueCallback callback;
    public final MediaItem item;
    public final byte kind;

    public DurationLambda(ValueCallback callback, MediaItem item, byte kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Mask 23 keeps all but the duration.
        callback.invoke(MediaItem.copy(item, null, false, 0, ((Number) value).floatValue(), 0, 23));
        return Unit.INSTANCE;
    }
}

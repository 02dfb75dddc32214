package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for Compose foundation's context menu icon lambda over a Drawable (part of the Compose
 * stand-in): invoked with (composer, changed), it shows the drawable. Kind 0 is a
 * classification's icon, kind 1 a RemoteAction's; both show the same way.
 */
public final class DrawableFactory implements SuspendFunction2 {
    private final Drawable drawable;
    private final byte kind;

    public DrawableFactory(Drawable drawable, byte kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        IconComposables.Icon(drawable, null, AllPassModifier.INSTANCE, 16L, (Composer) composer, 0, 4);
        return kotlin.Unit.INSTANCE;
    }
}

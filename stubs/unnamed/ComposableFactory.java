package unnamed;

/**
 * Stand-in for Compose foundation's context menu item icon lambda (part of the Compose stand-in):
 * invoked with (composer, changed), it shows the item's icon resource.
 */
public final class ComposableFactory implements SuspendFunction2 {
    private final TintHolder item;
    private final byte kind;

    public ComposableFactory(TintHolder item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        IconComposables.Icon(PainterResources.painterResource(item.icon, 0, c), item.text, AllPassModifier.INSTANCE, 16L, c, 0, 4);
        return kotlin.Unit.INSTANCE;
    }
}

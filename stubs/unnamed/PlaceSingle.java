package unnamed;

/**
 * A placement block (kind 10) that puts one placeable at the parent's origin (part of the Compose
 * stand-in).
 */
public final class PlaceSingle implements ValueCallback {
    public final pq3 placeable;
    public final byte kind;

    public PlaceSingle(pq3 placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        oq3.g((oq3) scope, placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}

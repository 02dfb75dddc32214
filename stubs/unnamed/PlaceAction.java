package unnamed;

/**
 * Stand-in for a Compose layout's placement block (part of the Compose stand-in): given the
 * PlacementScope, it places the one measured child at the layout's origin (ByteTagged kind 13
 * builds it with kind 13, the only kind its callers use).
 */
public final class PlaceAction implements ValueCallback {
    public final pq3 placeable;
    public final byte kind;

    public PlaceAction(pq3 placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        oq3.g((oq3) scope, placeable, 0, 0);
        return UnitValue.INSTANCE;
    }
}

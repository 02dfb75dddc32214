package unnamed;

/**
 * A placement block (kind 18) that puts the one placeable a layout modifier measured at the
 * origin (part of the Compose stand-in). PaddedAlignmentNode builds the same name with other
 * arguments; that form is not written.
 */
public final class PlacementBlock implements ValueCallback {
    public final pq3 placeable;
    public final byte kind;

    public PlacementBlock(pq3 placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        oq3.g((oq3) scope, placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}

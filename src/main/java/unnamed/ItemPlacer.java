package unnamed;

import kotlin.Unit;

/**
 * The placement block of ContentRenderer's layout modifiers 0 and 1, which measure their child
 * offset pixels larger on one axis on each side and report it that much smaller: the child is
 * placed offset pixels back on that axis, so it reaches past the slot by offset on both sides.
 * Kind 1 is the horizontal axis, kind 0 the vertical one.
 */
public final class ItemPlacer implements ValueCallback {
    public final pq3 placeable;
    public final int offset;
    public final byte kind;

    public ItemPlacer(pq3 placeable, int offset, byte kind) {
        this.placeable = placeable;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 1) {
            oq3.g((oq3) scope, placeable, -offset, 0);
        } else {
            oq3.g((oq3) scope, placeable, 0, -offset);
        }
        return Unit.INSTANCE;
    }
}

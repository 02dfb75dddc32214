package unnamed;

import java.util.List;

/**
 * A placement block (kind 3) that puts every placeable at the parent's origin, stacked (part of
 * the Compose stand-in; the block a stacking measure policy returns).
 */
public final class PlaceChildren implements ValueCallback {
    public final List placeables;
    public final byte kind;

    public PlaceChildren(List placeables, byte kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        for (int i = 0; i < placeables.size(); i++) {
            oq3.g((oq3) scope, (pq3) placeables.get(i), 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import java.util.Map;

/**
 * Stand-in for Compose foundation's MapDraggableAnchors (part of the Compose stand-in), under the
 * name its callers use: where each value of an anchored draggable rests (positions: value to
 * offset in pixels, in insertion order).
 */
public final class AnchorMap {
    public final Map<Object, Float> positions;

    public AnchorMap(Map<Object, Float> positions) {
        this.positions = positions;
    }

    /** The offset of value's anchor, NaN when value has none. */
    public float positionOf(Object value) {
        Float position = positions.get(value);
        return position != null ? position : Float.NaN;
    }

    public boolean hasAnchorFor(Object value) {
        return positions.containsKey(value);
    }

    public int getSize() {
        return positions.size();
    }

    @Override
    public String toString() {
        return "DraggableAnchors(anchors=" + positions + ")";
    }
}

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

    /** The anchors as a map, value to offset (DraggableAnchors' anchors). */
    public Map<Object, Float> getAnchors() {
        return positions;
    }

    /** positionOf under the name the anchored drag state uses. */
    public float computeDistance(Object value) {
        return positionOf(value);
    }

    /** closestAnchor(position): the value whose anchor lies nearest position, null with no anchors. */
    public Object nearestAnchorTo(float position) {
        Object closest = null;
        float best = Float.POSITIVE_INFINITY;
        for (Map.Entry<Object, Float> anchor : positions.entrySet()) {
            float distance = Math.abs(position - anchor.getValue());
            if (closest == null || distance < best) {
                closest = anchor.getKey();
                best = distance;
            }
        }
        return closest;
    }

    /**
     * closestAnchor(position, searchUpwards): the nearest anchor at or above position (upwards) or
     * at or below it; anchors on the other side count as infinitely far, so with none in that
     * direction the first anchor is given. Null with no anchors.
     */
    public Object lowerAnchor(float position, boolean searchUpwards) {
        Object closest = null;
        float best = Float.POSITIVE_INFINITY;
        for (Map.Entry<Object, Float> anchor : positions.entrySet()) {
            float delta = searchUpwards ? anchor.getValue() - position : position - anchor.getValue();
            if (delta < 0) {
                delta = Float.POSITIVE_INFINITY;
            }
            if (closest == null || delta < best) {
                closest = anchor.getKey();
                best = delta;
            }
        }
        return closest;
    }

    /** The lowest anchor offset, NaN with no anchors. */
    public float minAnchor() {
        float min = Float.NaN;
        for (Float offset : positions.values()) {
            if (Float.isNaN(min) || offset < min) {
                min = offset;
            }
        }
        return min;
    }

    /** The highest anchor offset, NaN with no anchors. */
    public float maxAnchor() {
        float max = Float.NaN;
        for (Float offset : positions.values()) {
            if (Float.isNaN(max) || offset > max) {
                max = offset;
            }
        }
        return max;
    }

    @Override
    public String toString() {
        return "DraggableAnchors(anchors=" + positions + ")";
    }
}

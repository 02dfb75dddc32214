package unnamed;

import java.util.Map;

/**
 * Stand-in for Compose foundation's AnchoredDraggableState (part of the Compose stand-in), in the
 * form the decompiled Java nodes read it (the first commit's AnchoredOffsetController.kt is the same
 * state; it stays pending this session): the anchors (value -> offset), the value being moved to
 * (targetValue, a snapshot state), the current offset (NaN until first placed) and the drag scope
 * that moves it. The stand-in drags nothing by itself; a drag delta moves the offset within the
 * anchors' range.
 */
public final class AnchoredDraggableState {
    public AnchorMap anchors;
    public final ObservableState targetValue;
    public float offset = Float.NaN;
    /** The AnchoredDragScope drags run in (this state). */
    public final Object dragScope = this;

    public AnchoredDraggableState(Object initialValue, AnchorMap anchors) {
        this.targetValue = new ObservableState(initialValue);
        this.anchors = anchors;
    }

    public AnchorMap anchors() {
        return anchors;
    }

    /** The offset; an error before the first placement. */
    public float requireOffset() {
        if (Float.isNaN(offset)) {
            throw new IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?");
        }
        return offset;
    }

    /** The offset a drag by delta leads to, held within the lowest and highest anchor. */
    public float newOffsetForDelta(float delta) {
        float base = Float.isNaN(offset) ? 0f : offset;
        float target = base + delta;
        float min = Float.POSITIVE_INFINITY;
        float max = Float.NEGATIVE_INFINITY;
        for (Map.Entry<Object, Float> anchor : anchors.positions.entrySet()) {
            min = Math.min(min, anchor.getValue());
            max = Math.max(max, anchor.getValue());
        }
        if (min > max) {
            return target;
        }
        return Math.max(min, Math.min(max, target));
    }

    /** AnchoredDragScope.dragTo: the offset becomes newOffset. */
    public void dragTo(float newOffset) {
        offset = newOffset;
    }
}

package unnamed;

import android.graphics.Rect;

/**
 * Stand-in for Compose UI's SemanticsNodeWithAdjustedBounds (part of the Compose stand-in): a
 * semantics node of the accessibility delegate's current tree and its bounds in the root view,
 * clipped to what is visible.
 */
public final class Slot {
    public final NodeRef node;
    public final Rect adjustedBounds;

    public Slot(NodeRef node, Rect adjustedBounds) {
        this.node = node;
        this.adjustedBounds = adjustedBounds;
    }
}

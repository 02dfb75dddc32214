package unnamed;

/** Stand-in for Compose's bring-into-view responder node over a ContentScroller (SwitchLambda2 kinds 4 and 6). */
public final class BringIntoViewModifier {
    public final ContentScroller scroller;
    /** This node's own layer state: bounds is where it sits. */
    public final LayerState layout;

    public BringIntoViewModifier(ContentScroller scroller, LayerState layout) {
        this.scroller = scroller;
        this.layout = layout;
    }

    /**
     * The rectangle a child asks to show, in this node's space: the provider's rectangle (the child's
     * own bounds when it gives none), moved by where the child sits relative to this node.
     */
    public static Object findTarget(BringIntoViewModifier modifier, LayerState child, Action boundsProvider) {
        RectF2 local = (RectF2) boundsProvider.invoke();
        RectF2 childBounds = child.bounds;
        if (local == null) {
            if (childBounds == null) {
                return null;
            }
            local = new RectF2(0f, 0f, childBounds.right - childBounds.left, childBounds.bottom - childBounds.top);
        }
        float dx = childBounds == null ? 0f : childBounds.left - modifier.layout.bounds.left;
        float dy = childBounds == null ? 0f : childBounds.top - modifier.layout.bounds.top;
        return local.translate(dx, dy);
    }
}

/*
 * Node that keeps a border's shape, enabled flag, width and brush. On attach, and again whenever
 * observed reads change, it hands a new BorderDrawer for itself to ByteUtils.observeReads.
 */
package unnamed;

public final class BorderModifierNode extends DelegatingNode implements LayoutAwareNode, ObserverNode {
    public ContentRef state;
    public final RectProvider shape;
        public final boolean enabled;
        public final float width;
        public final BorderBrush brush;

        public BorderModifierNode(RectProvider shape, boolean enabled, float width, BorderBrush brush) {
            this.shape = shape;
            this.enabled = enabled;
            this.width = width;
            this.brush = brush;
        }

        @Override
        public final void onAttach() {
            ByteUtils.observeReads(this, new BorderDrawer(this, (byte) 0));
        }

        @Override
        public final void onObservedReadsChanged() {
            // Registers a fresh drawer, so state read during the new pass is observed again.
            ByteUtils.observeReads(this, new BorderDrawer(this, (byte) 0));
        }
}

package unnamed;

/**
 * Stand-in for Compose UI's NodeCoordinator (part of the Compose stand-in), the members focus
 * dispatch reads: node, the first modifier node of the layout node's chain, and parent, the last
 * node of the chain (where a walk up from a child layout node continues).
 */
public class NodeCoordinator {
    public Object node;
    public Object parent;

    /** This layout's bounds in its parent layout's coordinates (the stand-in lays nothing out: empty until set). */
    public RectF2 bounds = RectF2.EMPTY;
    /** The coordinator of the parent layout, null at the root. */
    public NodeCoordinator parentCoordinator;
    /** The layout node this coordinator measures and places, when known. */
    public LayoutNodeRef layoutNode;

    /** The canvas and parent layer of the draw in progress, stored before the draw block runs. */
    public CanvasRenderer drawCanvas;
    public GraphicsLayerRef drawLayer;
    /** The last layer draw was skipped because the layout node was not placed. */
    public boolean drawSkipped;
    /** A state the layer's drawing read has changed: the layer must be drawn again. */
    public boolean layerInvalidated;

    /** onCommitAffectingLayer: what a change to a state the layer's drawing read does to the coordinator. */
    public static final ValueCallback onCommitAffectingLayer = coordinator -> {
        ((NodeCoordinator) coordinator).layerInvalidated = true;
        return kotlin.Unit.INSTANCE;
    };

    /** The graphics layer scope the coordinators share (NodeCoordinator.Companion's). */
    public static final ReusableLayerScope SHARED_SCOPE = new ReusableLayerScope();

    /** SemanticsSource: hits the semantics nodes (kind bit 8) of the layout nodes under a position. */
    public static final HitTestSource SEMANTICS_HIT_TEST = new HitTestSource() {
        @Override
        public int getVersion() {
            return 8;
        }

        @Override
        public boolean check(LayoutNodeRef parent) {
            ModifierState state = parent.currentState();
            return !(state != null && state.clearing);
        }

        @Override
        public void dispatch(LayoutNodeRef node, long position, HitTestResult result, int pointerType, boolean isInLayer) {
            NodeCoordinator tail = node.coordinators.tail;
            if (tail != null) {
                tail.dispatchTo(this, tail.toInternal(position), result, pointerType, isInLayer);
            }
        }
    };

    /** fromParentPosition: a position (packed Offset) in the parent's space, in this coordinator's. */
    public long toInternal(long position) {
        float x = Float.intBitsToFloat((int) (position >>> 32)) - bounds.left;
        float y = Float.intBitsToFloat((int) position) - bounds.top;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /**
     * hitTest(source, position, result, pointerType, isInLayer): when position (in this
     * coordinator's space) lies inside it, adds the layout node's modifier nodes of the source's
     * kind to result, then tests the children (last placed first) when the source allows it.
     */
    public void dispatchTo(HitTestSource source, long position, HitTestResult result, int pointerType, boolean isInLayer) {
        float x = Float.intBitsToFloat((int) (position >>> 32));
        float y = Float.intBitsToFloat((int) position);
        if (x < 0f || y < 0f || x >= bounds.getWidth() || y >= bounds.getHeight() || layoutNode == null) {
            return;
        }
        int kind = source.getVersion();
        for (Node n = layoutNode.nodeChain.head; n != null; n = n.child) {
            if ((n.kindSet & kind) != 0) {
                result.hit(n);
            }
        }
        if (source.check(layoutNode)) {
            NodeList children = layoutNode.getChildren();
            for (int i = children.size - 1; i >= 0; i--) {
                source.dispatch((LayoutNodeRef) children.content[i], position, result, pointerType, isInLayer);
            }
        }
    }

    /** Compose's requireCoordinator(node, Nodes.Layout): the coordinator of the attached node's layout node. */
    public static NodeCoordinator require(Node node) {
        LayoutNodeRef layoutNode = node.layoutNode;
        if (layoutNode == null || layoutNode.coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode.coordinator;
    }

    /** findRootCoordinates: the outermost coordinator above this one. */
    public static NodeCoordinator rootOf(NodeCoordinator coordinator) {
        NodeCoordinator root = coordinator;
        while (root.parentCoordinator != null) {
            root = root.parentCoordinator;
        }
        return root;
    }

    /** boundsInParent. */
    public RectF2 boundsInParent() {
        return bounds;
    }

    /**
     * localBoundingBoxOf: other's bounds in this coordinator's coordinates (other's offsets up the
     * chain added), clipped to each parent's size when clip is set.
     */
    public RectF2 localBoundingBoxOf(NodeCoordinator other, boolean clip) {
        RectF2 rect = new RectF2(0f, 0f, other.bounds.getWidth(), other.bounds.getHeight());
        NodeCoordinator current = other;
        while (current != null && current != this) {
            rect = rect.translate(current.bounds.left, current.bounds.top);
            NodeCoordinator parent = current.parentCoordinator;
            if (clip && parent != null) {
                rect = rect.intersect(new RectF2(0f, 0f, parent.bounds.getWidth(), parent.bounds.getHeight()));
            }
            current = parent;
        }
        return rect;
    }
}

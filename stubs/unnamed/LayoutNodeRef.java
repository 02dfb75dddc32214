package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Stand-in for Compose UI's LayoutNode (part of the Compose stand-in): the stand-in shows nodes as
 * EmittedNode, so a LayoutNodeRef only carries the owner it is attached to. Its companion's
 * constructor (what Composer.createNode is given) is held under the callers' several names.
 */
public class LayoutNodeRef {
    /** LayoutNode.Constructor: makes a new node. */
    public static final NoopCallback CONSTRUCTOR = new NoopCallback(NoopCallback.NODE_CONSTRUCTOR);
    public static final NoopCallback nodeFactory = CONSTRUCTOR;
    public static final NoopCallback factory = CONSTRUCTOR;
    public static final NoopCallback O0 = CONSTRUCTOR;
    public static final NoopCallback NOOP_CALLBACK = CONSTRUCTOR;
    public static final NoopCallback ROOT_NODE = CONSTRUCTOR;
    public static final NoopCallback DEFAULT_STATE = CONSTRUCTOR;

    /** The view that owns this node once attached; null before. */
    public AndroidComposeView owner;
    /** The coordinator of this node's modifier chain (focus dispatch walks it), and the parent layout node. */
    public NodeCoordinator coordinator;
    public LayoutNodeRef parent;

    public LayoutNodeRef() {
    }

    /**
     * LayoutNode's constructor with default arguments: defaults is the mask of the arguments left
     * at their defaults, which a node that only carries its owner does not keep.
     */
    public LayoutNodeRef(int defaults) {
        this();
    }

    public LayoutNodeRef getParent() {
        return parent;
    }
}

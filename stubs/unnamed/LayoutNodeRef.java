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
    /** The node's measure delegates (pass and lookahead), marked dirty to measure again. */
    public final LayoutDelegates delegates = new LayoutDelegates();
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

    /** The composition locals the node was emitted with (SetResolvedCompositionLocals). */
    public CompositionLocalMap compositionLocalMap;
    /** The density, layout direction and view configuration read from them. */
    public nz0 density;
    public PopupAlignment direction = PopupAlignment.Ltr;
    public ShapeValue viewConfiguration;
    /** The modifier and measure policy the emitter set. */
    public ComposeModifier modifier;
    public LayoutPolicy layoutPolicy;

    public void setDensity(nz0 density) {
        if (this.density == null || !this.density.equals(density)) {
            this.density = density;
            invalidateLayout();
        }
    }

    public void setViewConfiguration(ShapeValue configuration) {
        this.viewConfiguration = configuration;
    }

    public void setModifier(ComposeModifier modifier) {
        this.modifier = modifier;
        invalidateLayout();
    }

    public void setLayoutPolicy(LayoutPolicy policy) {
        if (this.layoutPolicy != policy) {
            this.layoutPolicy = policy;
            invalidateLayout();
        }
    }

    /** Marks the node to be measured again. */
    public void invalidateLayout() {
        needsMeasure = true;
        delegates.primary.dirty = true;
    }

    /** Marks this node (the parent of a changed child) to be measured again. */
    public void invalidateParent() {
        invalidateLayout();
    }

    /** Asks the owning view to draw again. */
    public void requestDraw() {
        if (owner != null) {
            owner.invalidate();
        }
    }

    public LayoutNodeRef getParent() {
        return parent;
    }

    /** The node needs its onGloballyPositioned callbacks run (needsOnPositionedDispatch). */
    public boolean needsRefresh;
    /** How many placements are waiting for that dispatch; 0 when the node was not placed since. */
    public int pendingCount;
    /** A measure of the node is pending (measurePending). */
    public boolean needsMeasure;
    public boolean frozen;
    public boolean deactivated;
    /** The node's layout state (layoutDelegate.layoutState). */
    public final LayoutStatus stateHolder = new LayoutStatus();
    /** The node's modifier node chain (nodes): head is the outermost node. */
    public final Chain nodeChain = new Chain();
    /** LayoutNode.nodes as hit testing reads it: its outer coordinator. */
    public final CoordinatorChain coordinators = new CoordinatorChain();

    /**
     * collapsedSemantics: the semantics configuration of this node's semantics modifier nodes
     * (head to tail), or null when it has none. A node that clears its descendants' semantics
     * starts a new configuration marked clearing; one that merges them marks it enabled.
     */
    public ModifierState currentState() {
        ModifierState config = null;
        for (Node n = nodeChain.head; n != null; n = n.child) {
            if (n instanceof SemanticsModifierNode) {
                SemanticsModifierNode semantics = (SemanticsModifierNode) n;
                if (config == null || semantics.wantsFocus()) {
                    config = new ModifierState();
                    config.clearing = semantics.wantsFocus();
                }
                if (semantics.isChanged()) {
                    config.enabled = true;
                }
                semantics.observe(config);
            }
        }
        return config;
    }
    private final NodeList children = new NodeList(new LayoutNodeRef[16]);

    public boolean isFrozen() {
        return frozen;
    }

    public boolean isDeactivated() {
        return deactivated;
    }

    public boolean isAttached() {
        return owner != null;
    }

    /** The child layout nodes, in order (the list itself: callers read content and size). */
    public NodeList getChildren() {
        return children;
    }

    /** Adds child as the last child of this node. */
    public void addChild(LayoutNodeRef child) {
        child.parent = this;
        children.add(child);
    }

    /** How many ancestors the node has (0 for the root). */
    public int getDepth() {
        int depth = 0;
        for (LayoutNodeRef p = parent; p != null; p = p.parent) {
            depth++;
        }
        return depth;
    }

    /** LayoutNode.layoutDelegate's state holder. */
    public static final class LayoutStatus {
        public UpdateState state = UpdateState.Idle;
    }

    /** LayoutNode.nodes (NodeChain): head is the outermost modifier node, null when none. */
    public static final class Chain {
        public Node head;
    }
}

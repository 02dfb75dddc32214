package unnamed;

/**
 * The lambdas of Material 3's theme-aware ripple node (part of the Compose stand-in), by kind:
 * 0 is updateConfiguration's observed block: with LocalRippleConfiguration provided as null the
 * node drops its ripple delegate, otherwise it makes one (once) from its interaction source,
 * bounded flag, radius and color and delegates to it.
 */
public final class BorderDrawer implements Action {
    private final BorderModifierNode node;
    private final byte kind;

    public BorderDrawer(BorderModifierNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("BorderDrawer kind " + kind + " is not written");
        }
        BorderModifierNode n = node;
        LayoutNodeRef layout = n.layoutNode;
        Object configuration = CoroutineScopes2.getLocal(layout != null ? layout.compositionLocalMap : null, RippleConfiguration.LOCAL);
        if (configuration == null) {
            ContentRef ripple = n.state;
            if (ripple != null) {
                undelegate(n, ripple);
                n.state = null;
            }
        } else if (n.state == null) {
            ContentRef ripple = new ContentRef(n.shape, n.enabled, n.width, n.brush);
            // delegate(ripple): it heads the node's delegates and shares its attachment.
            ripple.child = n.delegate;
            ripple.layoutNode = n.layoutNode;
            ripple.isAttached = n.isAttached;
            n.delegate = ripple;
            n.state = ripple;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** undelegate(ripple): unlinks it from the node's delegates (delegate, then child links). */
    private static void undelegate(DelegatingNode owner, Node ripple) {
        if (owner.delegate == ripple) {
            owner.delegate = ripple.child;
        } else {
            for (Node d = owner.delegate; d != null; d = d.child) {
                if (d.child == ripple) {
                    d.child = ripple.child;
                    break;
                }
            }
        }
        ripple.child = null;
        ripple.isAttached = false;
    }
}

package unnamed;

/*
 * Stand-in for Compose UI's OnGloballyPositionedNode (part of the Compose stand-in): the node of
 * Modifier.onGloballyPositioned (ElementKey is its element). target is the callback; it is handed
 * the node's layout coordinates each time they are reported (GlobalPositionAwareModifierNode's
 * onGloballyPositioned, setTargetKind here).
 */
public final class GloballyPositionedNode extends NodeLink implements LayoutAware {
    public ValueCallback target;

    public GloballyPositionedNode(ValueCallback target) {
        this.target = target;
    }

    @Override
    public void setTargetKind(NodeCoordinator coordinates) {
        target.invoke(coordinates);
    }
}

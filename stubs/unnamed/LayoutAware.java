package unnamed;

/**
 * Stand-in for Compose UI's GlobalPositionAwareModifierNode (part of the Compose stand-in): a
 * modifier node told its layout coordinates after its layout node was placed (onGloballyPositioned,
 * under the callers' name setTargetKind).
 */
public interface LayoutAware {
    void setTargetKind(NodeCoordinator coordinates);
}

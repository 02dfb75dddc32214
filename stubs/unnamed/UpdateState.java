package unnamed;

/** Stand-in for Compose UI's LayoutNode.LayoutState (part of the Compose stand-in): what a node is doing now. */
public enum UpdateState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}

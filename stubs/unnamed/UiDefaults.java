package unnamed;

/**
 * Stand-in for Compose UI's ComposeUiNode setters and Alignment constants under the name these
 * callers use (part of the Compose stand-in): the same setters and alignments as LayoutConstants.
 */
public final class UiDefaults {
    public static final NodeSetter setModifier = LayoutConstants.setModifier;
    public static final NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
    public static final NodeSetter setCompositionLocals = LayoutConstants.setLocalMap;
    public static final NodeSetter setCompositeKeyHash = LayoutConstants.setKeyHash;
    /** Alignment.Start (horizontal). */
    public static final HorizontalAlignment alignStart = LayoutConstants.alignStart;
    /** Alignment.Top (vertical). */
    public static final VerticalAlignment alignTop = new VerticalAlignment(-1f);
    /** Alignment.CenterVertically. */
    public static final VerticalAlignment alignCenterVertically = LayoutConstants.alignCenterVertically;
    /** Alignment.TopStart. */
    public static final BiasAlignment alignTopStart = LayoutConstants.alignTopStart;

    private UiDefaults() {
    }
}

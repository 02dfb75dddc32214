package unnamed;

/**
 * Stand-in for Compose UI's ComposeUiNode setters and Alignment.CenterVertically (part of the
 * Compose stand-in), under the name these callers use.
 */
public final class LayoutNodeDefaults {
    public static final NodeSetter setModifier = new NodeSetter("modifier");
    public static final NodeSetter setMeasurePolicy = new NodeSetter("measurePolicy");
    public static final NodeSetter setLocalMap = new NodeSetter("compositionLocalMap");
    public static final NodeSetter setCompositeKeyHash = new NodeSetter("compositeKeyHash");
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0f);

    private LayoutNodeDefaults() {
    }
}

package unnamed;

/**
 * Stand-in for Compose UI's ComposeUiNode setters and standard alignments (part of the
 * Compose stand-in), under the name these callers use: the same setters as LayoutNodeDefaults.
 */
public final class LayoutConstants {
    public static final NodeSetter setModifier = LayoutNodeDefaults.setModifier;
    public static final NodeSetter SET_MODIFIER = setModifier;
    public static final NodeSetter modifierSetter = setModifier;
    public static final NodeSetter setMeasurePolicy = LayoutNodeDefaults.setMeasurePolicy;
    public static final NodeSetter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final NodeSetter measurePolicySetter = setMeasurePolicy;
    public static final NodeSetter setLocalMap = LayoutNodeDefaults.setLocalMap;
    public static final NodeSetter SET_LOCALS = setLocalMap;
    public static final NodeSetter localMapSetter = setLocalMap;
    public static final NodeSetter setKeyHash = LayoutNodeDefaults.setCompositeKeyHash;
    public static final NodeSetter SET_KEY_HASH = setKeyHash;
    public static final NodeSetter keyHashSetter = setKeyHash;
    /** Alignment.CenterVertically. */
    public static final VerticalAlignment alignCenterVertically = LayoutNodeDefaults.centerVertically;
    /** Alignment.Start. */
    public static final HorizontalAlignment alignStart = new HorizontalAlignment(-1f);
    public static final HorizontalAlignment START = alignStart;
    /**
     * The column alignments SettingsItemContent picks by its selected flag: Alignment.Start when
     * selected and Alignment.CenterHorizontally otherwise, as its texts are aligned (TextAlign.Start
     * and TextAlign.Center).
     */
    public static final HorizontalAlignment primaryAlignment = alignStart;
    public static final HorizontalAlignment secondaryAlignment = MarqueeRenderer.centerHorizontally;
    /** Alignment.TopStart. */
    public static final BiasAlignment alignTopStart = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment TOP_START = alignTopStart;
    /** Alignment.Center. */
    public static final BiasAlignment alignCenter = new BiasAlignment(0f, 0f);

    private LayoutConstants() {
    }
}

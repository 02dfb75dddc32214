package unnamed;

/**
 * The ComposeUiNode setters and Alignment constants under the name CommonUtils.kt reads them with
 * (part of the Compose stand-in): the MarqueeRenderer constants.
 */
public final class LayoutDefaults {
    public static final NodeSetter setModifier = MarqueeRenderer.SET_MODIFIER;
    public static final NodeSetter setLocalMap = MarqueeRenderer.SET_LOCAL_MAP;
    public static final NodeSetter setMeasurePolicy = MarqueeRenderer.SET_MEASURE_POLICY;
    public static final NodeSetter setKeyHash = MarqueeRenderer.SET_KEY_HASH;
    /** Alignment.Start. */
    public static final HorizontalAlignment startAlignment = MarqueeRenderer.ALIGN_START;
    /** Alignment.CenterVertically. */
    public static final VerticalAlignment centerVertically = MarqueeRenderer.centerVertically;

    private LayoutDefaults() {
    }
}

package unnamed;

/**
 * The obfuscated name of the class ComposeNodeKeys.kt reads as (part of the Compose stand-in):
 * its Alignment constants and ComposeUiNode setters, in ComposeNodeKeys' field order (Y..g0 the
 * nine ANCHOR_*, h0 and i0 BIAS_START and BIAS_CENTER, j0 and k0 OFFSET_START and OFFSET_CENTER,
 * w0..z0 LAYOUT_25..28), each the MarqueeRenderer constant that holds ComposeNodeKeys' value until
 * it compiles. Only the fields callers read are here.
 */
public final class x3 {
    /** Alignment.TopStart. */
    public static final BiasAlignment Y = MarqueeRenderer.ANCHOR_TOP_LEFT;
    /** Alignment.CenterStart. */
    public static final BiasAlignment b0 = MarqueeRenderer.ANCHOR_CENTER_LEFT;
    /** Alignment.Center. */
    public static final BiasAlignment c0 = MarqueeRenderer.ANCHOR_CENTER;
    /** Alignment.BottomCenter. */
    public static final BiasAlignment f0 = MarqueeRenderer.ANCHOR_BOTTOM_CENTER;
    /** Alignment.Top. */
    public static final AlignmentKeys h0 = MarqueeRenderer.BIAS_START;
    /** Alignment.CenterVertically. */
    public static final AlignmentKeys i0 = MarqueeRenderer.BIAS_CENTER;
    /** Alignment.Start. */
    public static final HorizontalAlignment j0 = MarqueeRenderer.ALIGN_START;
    /** Alignment.CenterHorizontally. */
    public static final HorizontalAlignment k0 = MarqueeRenderer.OFFSET_CENTER;
    /** ComposeUiNode.SetModifier. */
    public static final NodeSetter w0 = MarqueeRenderer.LAYOUT_25;
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final NodeSetter x0 = MarqueeRenderer.LAYOUT_26;
    /** ComposeUiNode.SetMeasurePolicy. */
    public static final NodeSetter y0 = MarqueeRenderer.LAYOUT_27;
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final NodeSetter z0 = MarqueeRenderer.LAYOUT_28;

    private x3() {
    }
}

package unnamed;

/**
 * A grab-bag name the decompiler gave to Compose UI constants (part of the Compose stand-in; the
 * first commit's ComposeNodeKeys.kt holds the same constants, still pending): the
 * ComposeUiNode setters that layout emitters apply to a new node (the stand-in's composer tells
 * them apart by the value they are given, see LayoutNodeDefaults), and the Alignment constants
 * that boxes, rows and columns take.
 */
public final class MarqueeRenderer {
    /** ComposeUiNode.SetModifier. */
    public static final NodeSetter SET_MODIFIER = LayoutNodeDefaults.setModifier;
    public static final NodeSetter setModifier = SET_MODIFIER;
    public static final NodeSetter LAYOUT_25 = SET_MODIFIER;

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final NodeSetter SET_LOCAL_MAP = LayoutNodeDefaults.setLocalMap;
    public static final NodeSetter setLocalMap = SET_LOCAL_MAP;
    public static final NodeSetter SET_LOCALS = SET_LOCAL_MAP;
    public static final NodeSetter SET_COMPOSITION_LOCAL_MAP = SET_LOCAL_MAP;
    public static final NodeSetter setCompositionLocalMap = SET_LOCAL_MAP;
    public static final NodeSetter setCompositionLocals = SET_LOCAL_MAP;
    public static final NodeSetter SET_COMPOSITION_CONTEXT = SET_LOCAL_MAP;
    public static final NodeSetter LAYOUT_26 = SET_LOCAL_MAP;
    public static final NodeSetter SET_LOCAL_VALUES = SET_LOCAL_MAP;

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final NodeSetter SET_MEASURE_POLICY = LayoutNodeDefaults.setMeasurePolicy;
    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter LAYOUT_27 = SET_MEASURE_POLICY;

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final NodeSetter SET_KEY_HASH = LayoutNodeDefaults.setCompositeKeyHash;
    public static final NodeSetter setKeyHash = SET_KEY_HASH;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;
    public static final NodeSetter setCompositeKeyHash = SET_KEY_HASH;
    public static final NodeSetter LAYOUT_28 = SET_KEY_HASH;

    /** Alignment.Center. */
    public static final BiasAlignment ANCHOR_CENTER = new BiasAlignment(0f, 0f);
    public static final BiasAlignment center = ANCHOR_CENTER;

    /** Alignment.TopStart, the default content alignment of a Box. */
    public static final BiasAlignment ANCHOR_TOP_LEFT = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment topStart = ANCHOR_TOP_LEFT;
    /** Alignment.BottomCenter, where the main tabs' tab bar sits over the page. */
    public static final BiasAlignment overlayAlignment = new BiasAlignment(0f, 1f);
    public static final BiasAlignment DEFAULT_ALIGNMENT = ANCHOR_TOP_LEFT;

    /** Alignment.CenterStart. */
    public static final BiasAlignment ANCHOR_CENTER_LEFT = new BiasAlignment(-1f, 0f);

    /** Alignment.BottomCenter. */
    public static final BiasAlignment ANCHOR_BOTTOM_CENTER = new BiasAlignment(0f, 1f);

    /** Alignment.Start, the default horizontal alignment of a Column. */
    public static final HorizontalAlignment ALIGN_START = new HorizontalAlignment(-1f);
    public static final HorizontalAlignment startAlignment = ALIGN_START;

    /** Alignment.Top, the default vertical alignment of a Row (as ComposeNodeKeys.BIAS_START). */
    public static final AlignmentKeys BIAS_START = new AlignmentKeys(-1f);

    /** Alignment.CenterVertically (as ComposeNodeKeys.BIAS_CENTER). */
    public static final AlignmentKeys BIAS_CENTER = new AlignmentKeys(0f);

    /** Alignment.CenterHorizontally. */
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(0f);
    public static final HorizontalAlignment OFFSET_CENTER = centerHorizontally;

    /** Alignment.CenterVertically. */
    public static final VerticalAlignment centerVertically = LayoutNodeDefaults.centerVertically;
    public static final AlignmentKeys ALIGN_CENTER_VERTICALLY = BIAS_CENTER;

    private MarqueeRenderer() {
    }

    /** The default SwitchedDefaultProvider kind 16 gives (a composition local's default no part of the first commit reads): a marker. */
    public static final Object VARIANT_14 = new Object() {
        @Override
        public String toString() {
            return "MarqueeRenderer.VARIANT_14";
        }
    };

    /** The marker a JSON access path (AccessPath) holds for a level whose debug info is disabled; printed as "[<debug info disabled>]". */
    public static final Object VARIANT_28 = new Object() {
        @Override
        public String toString() {
            return "MarqueeRenderer.VARIANT_28";
        }
    };

    /** The JSON access path's tombstone (JsonPath.Tombstone): a popped map-key level, printed as nothing. */
    public static final Object VARIANT_29 = new Object() {
        @Override
        public String toString() {
            return "MarqueeRenderer.VARIANT_29";
        }
    };

    /** Alignment.Center of the home card's badge box and Alignment.CenterStart of its overlay warning. */
    public static final BiasAlignment badgeAlignment = ANCHOR_CENTER;
    public static final BiasAlignment warningAlignment = ANCHOR_CENTER_LEFT;
}

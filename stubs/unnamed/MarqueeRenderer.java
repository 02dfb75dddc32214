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

    /**
     * A marquee's scrolling animation, step by step (its frame is CoroutineResumeState): the
     * offset runs from 0 to distance at velocity dp per second (converted with density), once per
     * run; the first run waits initialDelayMillis, each later one delayMillis, linear in between.
     * iterations is the number of runs (Integer.MAX_VALUE: one infiniteRepeatable run, until cancelled). When the runs end, or
     * one fails or is cancelled, the offset snaps back to 0, and a failure is thrown again after.
     * The frame keeps the offset (firstInput), the run's inputs (secondInput), the run number
     * (savedInt) and the failure being carried (exception).
     */
    public final Object renderAnimation(AnimatedValue offset, Float distance, Integer initialDelayMillis, Integer delayMillis,
                                        Float velocity, int iterations, MarqueeDensity density, kotlin.coroutines.Continuation continuation) {
        CoroutineResumeState frame;
        if (continuation instanceof CoroutineResumeState && (((CoroutineResumeState) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CoroutineResumeState) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CoroutineResumeState(this, continuation);
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        Throwable failure = null;
        switch (frame.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                // A run lasts distance / (px per ms), rounded up: 300 px at 0.15 px/ms is 2000 ms.
                // A velocity of 0 gives Infinity, which (int) makes Integer.MAX_VALUE.
                float pxPerMillis = Math.abs(density.h0(velocity)) / 1000.0f;
                int durationMillis = (int) (float) Math.ceil(distance / pxPerMillis);
                frame.firstInput = offset;
                frame.secondInput = new ResumeInput(distance, durationMillis, initialDelayMillis, delayMillis, iterations);
                frame.savedInt = 0;
                break;
            }
            case 1:
                // The snap to 0 before a run finished.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            case 2:
                // A run finished or failed.
                try {
                    kotlin.ResultKt.throwOnFailure(result);
                    frame.savedInt++;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            case 3:
                kotlin.ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            case 4: {
                Throwable carried = frame.exception;
                kotlin.ResultKt.throwOnFailure(result);
                throw MarqueeRenderer.<RuntimeException>rethrow(carried);
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        AnimatedValue value = frame.firstInput;
        ResumeInput input = frame.secondInput;
        while (failure == null) {
            if (frame.label != 1) {
                // Runs for ever are one infiniteRepeatable run (below), so one step is all.
                if (frame.savedInt >= (input.iterations == Integer.MAX_VALUE ? 1 : input.iterations)) {
                    break;
                }
                // Each run starts from 0.
                frame.label = 1;
                if (AnimatedValue.snapTo(value, 0.0f, frame) == suspended) {
                    return suspended;
                }
            }
            Object run;
            if (input.iterations == Integer.MAX_VALUE) {
                // As the node's own runAnimation (CoroutineTask2 kind 2) builds it.
                run = cy.u(new RiskyLong(input.durationMillis, input.initialDelayMillis, z91.d),
                        (long) (input.initialDelayMillis - input.delayMillis), 2);
            } else {
                int delay = frame.savedInt == 0 ? input.initialDelayMillis : input.delayMillis;
                run = new RiskyLong(input.durationMillis, delay, z91.d);
            }
            frame.label = 2;
            try {
                if (AnimatedValue.animateTo(value, input.distance, run, frame, 12) == suspended) {
                    return suspended;
                }
                frame.savedInt++;
            } catch (Throwable e) {
                failure = e;
            }
        }
        // The offset goes back to 0 whether the runs ended or failed; a failure is thrown after.
        frame.firstInput = null;
        frame.secondInput = null;
        if (failure == null) {
            frame.label = 3;
            if (AnimatedValue.snapTo(value, 0.0f, frame) == suspended) {
                return suspended;
            }
            return kotlin.Unit.INSTANCE;
        }
        frame.exception = failure;
        frame.label = 4;
        if (AnimatedValue.snapTo(value, 0.0f, frame) == suspended) {
            return suspended;
        }
        throw MarqueeRenderer.<RuntimeException>rethrow(failure);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

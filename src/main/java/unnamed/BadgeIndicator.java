/*
 * Draws a composable progress indicator. showProgress fills in theme defaults (indicator and track
 * colours from the Metrics composition local, and the height from DefaultHeight), then calls
 * drawProgress with a content lambda built from ProgressContent. drawProgress applies its own
 * shape and stroke defaults. It then chains a fixed 40 size, a remembered DrawContentClip, a
 * remembered ProgressStep layout and a shaped background, and emits a centered box node whose
 * children come from the content lambda. Both methods pack per-parameter change codes into a dirty
 * int, skip work when nothing changed, and install a restart block that replays the call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BadgeIndicator {
    public static final BadgeIndicator INSTANCE = new BadgeIndicator();
    public static final ShapeSpec defaultShape = q84.a;
    public static final float DefaultWidth = 80.0f;
    public static final float DefaultHeight = 80.0f;
    public static final float DefaultStrokeWidth = 3.0f;

    public final void showProgress(ComponentHolder target, boolean visible, ComposeModifier composeModifier, long containerColor, long trackColor, float height, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1076870256);
        // Each parameter owns a 3-bit slot starting at bit 1. Code 2 (4, 32, 256) means changed
        // and code 1 (2, 16, 128) means unchanged. 0x12400 writes code 1 into the containerColor,
        // trackColor and height slots without comparing them.
        int dirty = changed | (composer.changed(target) ? 4 : 2) | (composer.changed(visible) ? 32 : 16) | (composer.changed(composeModifier) ? 256 : 128) | 0x12400;
        // The body runs unless every slot under mask 0x92493 reads code 1 and bit 0 is clear; only
        // then may the composer skip.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            int defaultsDirty;
            // With bit 0 set and defaults still valid, the defaults group is skipped and the
            // passed colours and height are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Slots 3 to 5 (bits 10 to 18) are cleared in both branches because those values
                // may have come from defaults.
                defaultsDirty = dirty & ~0x7fc00;
            } else {
                LocalDefinition key = MetricsKey.localMetrics;
                containerColor = ((Metrics) composer.consume(key)).indicatorColor;
                trackColor = ((Metrics) composer.consume(key)).trackColor;
                defaultsDirty = dirty & ~0x7fc00;
                // Any caller height is overridden by 80 here.
                height = DefaultHeight;
            }
            composer.endDefaults();
            // The first three slots line up with drawProgress and are forwarded. 0xc00000 and
            // 0x6000000 fill the content and receiver slots so drawProgress does not compare them.
            // The null shape and zero stroke are replaced by drawProgress whenever it recomputes
            // its defaults.
            drawProgress(target, visible, composeModifier, height, null, containerColor, 0.0f, ComposeUtils.composableLambda(298232649, new ProgressContent(visible, trackColor, target), composer), composer, defaultsDirty & 0xe | 0xc00000 | defaultsDirty & 0x70 | defaultsDirty & 0x380 | 0x6000000);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay uses the resolved colours and height but the original changed flags.
            scope.block = new ShowProgressBlock(this, target, visible, composeModifier, containerColor, trackColor, height, changed);
        }
    }

    public final void drawProgress(ComponentHolder target, boolean visible, ComposeModifier modifier, float height, ShapeSpec shape, long backgroundColor, float strokeWidth, ComposableLambda content, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1341144489);
        int dirty;
        // A slot the caller already filled in changed is taken as is; otherwise the composer
        // compares the argument with the previous composition.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(target) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(visible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(height) ? 2048 : 1024;
        }
        // Shape and strokeWidth are never compared here. Their slots get code 1 (0x2000, 0x80000)
        // and are cleared again after defaults.
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(backgroundColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= 0x80000;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(this) ? 67108864 : 33554432;
        }
        ShapeSpec resolvedShape;
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.startDefaults();
            ShapeSpec defaultedShape;
            int defaultsDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0x38e000 clears the shape and strokeWidth slots; their changes are checked
                // below with composer.changed instead.
                defaultsDirty = dirty & ~0x38e000;
                defaultedShape = shape;
            } else {
                defaultsDirty = dirty & ~0x38e000;
                defaultedShape = defaultShape;
                strokeWidth = DefaultStrokeWidth;
            }
            composer.endDefaults();
            ComposeModifier sized = SizeModifiers.size(modifier, 40.0f);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // EMPTY marks a remembered slot never written before, so DrawContentClip is made on
            // first composition and reused afterwards.
            if (remembered == empty) {
                remembered = new DrawContentClip();
                composer.updateRememberedValue(remembered);
            }
            ComposeModifier withState = ComposeUtils.modify(sized, (Function1) remembered);
            // the layout step is rebuilt when any of its inputs changed
            boolean invalid = (defaultsDirty & 0xe) == 4 | (defaultsDirty & 0x70) == 32
                    | ((defaultsDirty & 0x1c00 ^ 0xc00) > 2048 && composer.changed(height) || (defaultsDirty & 0xc00) == 2048) | composer.changed(strokeWidth) | composer.changed(defaultedShape);
            Object rememberedStep = composer.rememberedValue();
            Object step;
            if (!invalid && rememberedStep != empty) {
                step = rememberedStep;
                resolvedShape = defaultedShape;
            } else {
                // resolvedShape is set in both branches so the restart block receives the
                // defaulted shape.
                step = new ProgressStep(target, visible, height, strokeWidth, resolvedShape = defaultedShape);
                composer.updateRememberedValue(step);
            }
            ComposeModifier styled = Boxing.background(LayoutModifiers.layout(withState, (Function3) step), backgroundColor, resolvedShape);
            BiasAlignment alignment = MarqueeRenderer.ANCHOR_CENTER;
            // Moves the content slot (bits 22 to 24) down to bits 10 to 12. With the shift below,
            // code 2 (0x800000) becomes 0x800 here and 0x20 in contentFlags, which also carries 6
            // in the scope slot.
            int contentChanged = defaultsDirty >> 12 & 0x1c00 | 0x30;
            LayoutPolicy policy = AlignmentFactory.boxPolicy(alignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeModifier materialized = Boxing.materialize(composer, styled);
            ComposeRuntimeHolder.INSTANCE.getClass();
            // emit the node that hosts the centered content
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(MarqueeRenderer.setMeasurePolicy, composer, policy);
            NodeUpdater.set(MarqueeRenderer.setLocalMap, composer, localMap);
            NodeSetter setKeyHash = MarqueeRenderer.setKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // one.
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), hashCode)) {
                CompositeKeys.applyKeyHash(hashCode, composer, setKeyHash, composer);
            }
            NodeUpdater.set(MarqueeRenderer.setModifier, composer, materialized);
            Integer contentFlags = contentChanged >> 6 & 0x70 | 6;
            // Content runs while the node is open, so its output becomes the box's children;
            // end(true) closes the node started above.
            content.invoke(BoxScopeHolder.INSTANCE, composer, contentFlags);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the previous shape argument is kept for the replay.
            resolvedShape = shape;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DrawProgressBlock(this, target, visible, modifier, height, resolvedShape, backgroundColor, strokeWidth, content, changed);
        }
    }
}

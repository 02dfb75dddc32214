/*
 * Wraps a stored composable content lambda in a three-argument call whose kind byte picks one of
 * four layouts. Each branch reads the composer and a packed changed-flags integer, runs its layout
 * only when the composer says it should execute, and otherwise calls skipToGroupEnd. Kind 1 builds
 * a full-size, constraint-aware box whose content is a new kind 2 instance over the same lambda,
 * so those two kinds run as a chain. Kind 2 and the default branch size the content from the box's
 * maximum bounds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;

public final class ComposableLambdaFunction implements SuspendFunction3 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 and 2 reaches the default branch.
     */
    public final byte kind;
    public final ComposableLambda content;

    public ComposableLambdaFunction(ComposableLambda content, byte b) {
        kind = b;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = kind;
        int i = 4;
        ComposableLambda lambda = content;
        AllPassModifier companion = AllPassModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (b) {
            case 0: {
                y84 host = (y84) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                host.getClass();
                // The content runs with the composer and a zero flag value; the first argument is
                // only checked for null.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    lambda.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Object scope = obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : z)) {
                    BoxWithConstraintsLayout.BoxWithConstraints(SizeModifiers.fillMaxSize(companion, 1.0F), MarqueeRenderer.center,
                            ComposableLambdas.rememberLambda(1901949771, new ComposableLambdaFunction(lambda, (byte) 2), composer),
                            composer, 3126, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ContentScope bounds = (ContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                bounds.getClass();
                // When the low changed bits are still unset, they are filled in from
                // composer.changed(bounds): 4 when the bounds changed and 2 when they did not, so
                // the skip test below can see it.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(bounds) ? 2 : i;
                }
                // The composer may skip only when the masked flags equal 18.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    ZoomSpec w = new ZoomSpec(280.0F);
                    float height = bounds.maxHeight();
                    ZoomSpec h = new ZoomSpec(height);
                    float width = bounds.maxWidth();
                    ZoomSpec w3 = new ZoomSpec(width);
                    // The side is the smallest of 280, the maximum height and the maximum width:
                    // bounds of 400 by 250 give 250, and bounds of 600 by 900 give 280.
                    ZoomSpec side = (ZoomSpec) ComparisonsKt.minOf(w, ComparisonsKt.minOf(h, w3));
                    lambda.invoke(ClipModifiers.clip(SizeModifiers.size(companion, side.value), Shapes.defaultShape), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ContentScope bounds = (ContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                bounds.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(bounds) ? 2 : i;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    float scaled = bounds.maxWidth();
                    float scaled2 = scaled * 0.3F;
                    ZoomSpec w = new ZoomSpec(scaled2);
                    ZoomSpec h = new ZoomSpec(180.0F);
                    ZoomSpec w3 = new ZoomSpec(300.0F);
                    // The width fraction is clamped into 180..300: a maximum width of 400 gives
                    // 120, which is raised to 180, and a width of 1200 gives 360, which is lowered
                    // to 300.
                    ZoomSpec bounded = (ZoomSpec) AnimationRunner.coerceIn(w, h, w3);
                    float scaled3 = bounded.value;
                    // f is the clamped value less 32, so 180 gives 148 and the spacer below is 108
                    // tall; the surface receives f as its second padding value.
                    float f = scaled3 - 32.0F;
                    HomeComposables.spacer(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), f - 40.0F), composer, 0);
                    Surface.draw(CommonUtils.paddingFromEdgesWithDefaults(SizeModifiers.fillMaxSize(companion, 1.0F), 0.0F, f, 0.0F, 0.0F, 13),
                            Shapes.rounded(40.0F, 40.0F), ModifierChain.color(4294243572L), 0L, 0.0F, 0.0F, null, lambda,
                            composer, 12583296, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

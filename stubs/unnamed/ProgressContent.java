package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the content lambda of Material 3's pull-to-refresh indicator (part of the Compose
 * stand-in), which BadgeIndicator.showProgress puts in its box: while refreshing, an indeterminate
 * circular progress indicator 16 dp across; otherwise a determinate one filled to how far the
 * list was pulled (the state's distance fraction). Both in the indicator colour with a 2.5 dp
 * stroke; the stand-in does not animate between them.
 */
public final class ProgressContent implements Function3<Object, Object, Object, Object> {
    public static final float SPINNER_SIZE = 16.0f;
    public static final float STROKE_WIDTH = 2.5f;

    public final boolean refreshing;
    public final long color;
    public final ComponentHolder state;

    public ProgressContent(boolean refreshing, long color, ComponentHolder state) {
        this.refreshing = refreshing;
        this.color = color;
        this.state = state;
    }

    /** The pull state's distance fraction (0 at rest, 1 at the refresh threshold). */
    float distanceFraction() {
        Object value = state.animator.getValue();
        return value instanceof Number ? ((Number) value).floatValue() : 0f;
    }

    @Override
    public Object invoke(Object boxScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
            ComposeModifier sized = SizeModifiers.size(AllPassModifier.INSTANCE, SPINNER_SIZE);
            if (refreshing) {
                composer.startReplaceableGroup(0x5052_0001);
                ProgressIndicators.circular(sized, color, STROKE_WIDTH, 0L, 0, 0f, composer, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(0x5052_0002);
                ProgressIndicators.determinate(this::distanceFraction, sized, color, STROKE_WIDTH, 0L, 0f, composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.ranges.ClosedFloatingPointRange;

/** Rows of the settings and media-option sections that ComposeContentLambda2 shows. */
public final class SettingsRows {
    private SettingsRows() {
    }

    /**
     * A slider row: its title and the value's text on one line, and the slider over range in
     * steps + 1 equal parts below. The stand-in has no drag, so the slider shows as a step down
     * and a step up button; each hands the new value to onValueChange.
     */
    public static void sliderRow(int titleRes, float value, String valueText, ClosedFloatingPointRange range, boolean enabled, int steps,
            boolean compact, ValueCallback onValueChange, Composer composer, int changed, int defaults) {
        float start = ((Number) range.getStart()).floatValue();
        float end = ((Number) range.getEndInclusive()).floatValue();
        float step = (end - start) / (steps + 1);
        ComposeModifier wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
        composer.emitContainer(0x6fc0, LayoutKind.COLUMN, wide, (TwoArgCallback) (c, f) -> {
            Composer column = (Composer) c;
            column.emitContainer(0x6fc2, LayoutKind.ROW, wide, (TwoArgCallback) (r, g) -> {
                TextComposables.text(StringResources.stringResource(titleRes, (Composer) r), RowScope.weight(EmptyModifier.INSTANCE, 1.0F), 0L, null,
                        0L, null, null, 0L, null, 0L, 1, true, Integer.MAX_VALUE, 1, null, (Composer) r, 0, 0, 0);
                HomeScreen.text(valueText, (Composer) r);
                return Unit.INSTANCE;
            });
            column.emitContainer(0x6fc3, LayoutKind.ROW, EmptyModifier.INSTANCE, (TwoArgCallback) (r, g) -> {
                HomeScreen.button("-", (Action) () -> onValueChange.invoke(Math.max(start, value - step)), enabled && value > start, (Composer) r);
                HomeScreen.button("+", (Action) () -> onValueChange.invoke(Math.min(end, value + step)), enabled && value < end, (Composer) r);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** A settings section: its title, then one row a label, each telling the controller its index when tapped. */
    public static void renderSection(boolean compact, SectionState state, SectionController controller, Composer composer, int changed) {
        composer.emitContainer(0x6fc1, LayoutKind.COLUMN, PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0F, compact ? 8.0F : 12.0F),
                (TwoArgCallback) (c, f) -> {
                    Composer column = (Composer) c;
                    HomeScreen.text(state.title, column);
                    for (int i = 0; i < state.rows.size(); i++) {
                        int index = i;
                        HomeScreen.button(state.rows.get(i), (Action) () -> {
                            controller.select(index);
                            return Unit.INSTANCE;
                        }, true, column);
                    }
                    return Unit.INSTANCE;
                });
    }
}

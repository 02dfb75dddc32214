package unnamed;

import kotlin.Unit;

import com.idixee.badge.R;

/**
 * The device card's body (Scaffold content: it takes the bars' PaddingValues, a Composer and an
 * int), in a column: the device's status message while it scans, the guide row (onGuide), the
 * history row (onHistory) and the feedback row, which hands the bound device's address (null
 * without one) to onAction. A highlighted card shows the rows on its colour.
 */
public final class PreviewContent implements SuspendFunction3 {
    public final BindingTarget target;
    public final DeviceBindingState model;
    public final boolean highlighted;
    public final Action onGuide;
    public final ValueCallback onAction;
    public final long color;
    public final Action onHistory;

    public PreviewContent(BindingTarget target, DeviceBindingState model, boolean highlighted, Action onGuide, ValueCallback onAction, long color,
            Action onHistory) {
        this.target = target;
        this.model = model;
        this.highlighted = highlighted;
        this.onGuide = onGuide;
        this.onAction = onAction;
        this.color = color;
        this.onHistory = onHistory;
    }

    @Override
    public Object invoke(Object padding, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        ComposeModifier column = SizeModifiers.fillMaxWidth(AllPassModifier.INSTANCE, 1.0f);
        if (highlighted) {
            column = Boxing.background(column, color, null);
        }
        composer.emitContainer(0x7ac4, LayoutKind.COLUMN, PaddingModifiers.padding(column, 24f, 16f, 24f, 16f), (TwoArgCallback) (c, flags) -> {
            Composer inner = (Composer) c;
            inner.startReplaceGroup(0x7ac5);
            if (model.scanning && model.scanMessage != 0) {
                HomeScreen.text(StringResources.stringResource(model.scanMessage, inner), inner);
            }
            inner.endReplaceGroup(false);
            HomeScreen.button(StringResources.stringResource(R.string.mine_operation_guide, inner), onGuide, onGuide != null, inner);
            HomeScreen.button(StringResources.stringResource(R.string.home_history, inner), onHistory, onHistory != null, inner);
            HomeScreen.button(StringResources.stringResource(R.string.home_feedback, inner), (Action) () -> onAction.invoke(target == null ? null : target.address),
                    onAction != null, inner);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}

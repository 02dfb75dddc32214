package unnamed;

import kotlin.Unit;

import com.idixee.badge.R;

/**
 * The binding screen's bars (EntryContent's Scaffold). The top bar (first constructor), on the
 * page's colour: the back icon (onClick), the title (SwitchLambda kind 10: the chosen badge's
 * name, else "Find badge") and the More button, which opens the binding help (menuState to
 * true). The bottom bar (second constructor), while no badge is chosen: the scan controls
 * (ComposeContentLambda kind 3: the scan toggle, onClick, with the scan message and the
 * prerequisite button), in the brand's colour.
 */
public final class PreviewLabel implements SuspendFunction2 {
    public final boolean top;
    public final long color;
    public final BindingTarget target;
    public final DeviceBindingState model;
    public final Action onClick;
    public final StateHolder3 menuState;

    public PreviewLabel(long color, BindingTarget target, Action onClick, StateHolder3 menuState) {
        this.top = true;
        this.color = color;
        this.target = target;
        this.model = null;
        this.onClick = onClick;
        this.menuState = menuState;
    }

    public PreviewLabel(BindingTarget target, DeviceBindingState model, long color, Action onClick) {
        this.top = false;
        this.color = color;
        this.target = target;
        this.model = model;
        this.onClick = onClick;
        this.menuState = null;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        if (!composer.V(flags & 1, (flags & 3) != 2)) {
            composer.Y();
            return Unit.INSTANCE;
        }
        if (top) {
            SuspendFunction3 actions = (scope, c, changed) -> {
                ButtonComponents.button((Action) () -> {
                    menuState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, null, true, null, null, null, HomeScreen.labelContent(StringResources.stringResource(R.string.home_more, (Composer) c)), (Composer) c,
                        0, 0);
                return Unit.INSTANCE;
            };
            AppBars.topBar(ComposeUtils.lambda(0x7ac1, new SwitchLambda(target, (byte) 10), composer), null,
                    ComposeUtils.lambda(0x7ac2, new IconLambda(onClick, (byte) 1), composer), actions, 0.0f, null,
                    AppBars.barColors(color, 0L, 0L, composer, 30), composer, 0, 0);
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(0x7ac3);
        if (target == null) {
            composer.startProviders(DefaultEasing.local.provides(new ColorValue(color)));
            Columns.column(SizeModifiers.fillMaxWidth(AllPassModifier.INSTANCE, 1.0f), (TwoArgCallback) (c, f) ->
                    new ComposeContentLambda(model, onClick, (byte) 3).a(ColumnScope.INSTANCE, c, 0), composer);
            composer.endProviders();
        }
        composer.endReplaceGroup(false);
        return Unit.INSTANCE;
    }
}

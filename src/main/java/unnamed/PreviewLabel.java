package unnamed;

import kotlin.Unit;

import com.idixee.badge.R;

/**
 * The device card's bars, on the card colour. The top bar (first constructor): the bound device's
 * name (the mine title without one), the settings button (onClick) and the menu button, which
 * opens the menu (its state to true). The bottom bar (second constructor): the device's address
 * and the language button (onClick).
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
        ComposeModifier bar = Boxing.background(SizeModifiers.fillMaxWidth(AllPassModifier.INSTANCE, 1.0f), color, null);
        composer.emitContainer(top ? 0x7ac1 : 0x7ac2, LayoutKind.ROW, PaddingModifiers.padding(bar, 8f, 8f, 8f, 8f), (TwoArgCallback) (c, flags) -> {
            Composer inner = (Composer) c;
            if (top) {
                String name = target == null ? null : (target.name != null ? target.name : target.address);
                HomeScreen.text(name != null ? name : StringResources.stringResource(R.string.nav_mine, inner), inner);
                HomeScreen.button(StringResources.stringResource(R.string.home_settings, inner), onClick, onClick != null, inner);
                HomeScreen.button(StringResources.stringResource(R.string.home_more, inner), (Action) () -> {
                    menuState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, true, inner);
            } else {
                inner.startReplaceGroup(0x7ac3);
                if (target != null && target.address != null) {
                    HomeScreen.text(target.address, inner);
                }
                inner.endReplaceGroup(false);
                HomeScreen.button(StringResources.stringResource(R.string.mine_language_settings, inner), onClick, onClick != null, inner);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}

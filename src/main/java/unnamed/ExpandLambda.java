package unnamed;

import kotlin.Unit;

import com.idixee.badge.R;

/**
 * The device card's menu sheet content (kind 1; it takes a ColumnScope, a Composer and an int):
 * a button that closes the menu (its state back to false).
 */
public final class ExpandLambda implements SuspendFunction3 {
    public final StateHolder3 menuState;
    public final byte kind;

    public ExpandLambda(StateHolder3 menuState, byte kind) {
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        HomeScreen.button(StringResources.stringResource(R.string.mine_cancel, composer), (Action) () -> {
            menuState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, true, composer);
        return Unit.INSTANCE;
    }
}

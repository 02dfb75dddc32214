package unnamed;

import kotlin.Unit;

import com.idixee.badge.R;

/**
 * The binding screen's help sheet content (kind 1; it takes a ColumnScope, a Composer and an int),
 * opened from its top bar: the binding help and the filled Close button (ContentRenderer kind 6), which
 * closes the sheet (its state back to false).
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
        HomeScreen.text(StringResources.stringResource(R.string.device_binding_help, composer), composer);
        // A filled button: its label in the scheme's onPrimary reads on the sheet's accent colour.
        Buttons.button((Action) () -> {
            menuState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, null, true, null, null, new ContentRenderer((byte) 6), composer, 0, 0);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

import com.idixee.badge.R;

/**
 * The binding screen's help sheet content (kind 1; it takes a ColumnScope, a Composer and an int),
 * opened from its top bar: the binding help in the sheet's content colour and the Close button
 * (ContentRenderer kind 6), filled with that colour, which closes the sheet (its state back to
 * false); both 24 dp in from the sheet's sides.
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
        ComposeModifier sides = PaddingModifiers.padding(AllPassModifier.INSTANCE, 24f, 0f, 24f, 16f);
        TextComposables.text(StringResources.stringResource(R.string.device_binding_help, composer), sides, 0L, null, 0L, null, null, 0L, null, 0L,
                1, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
        // The sheet's content colour (LocalContentColor) fills the button; its label is the surface colour.
        long onSheet = ((ColorValue) composer.consume(DefaultEasing.local)).value;
        long label = MetricsKey.colorFor((Metrics) composer.consume(MetricsKey.localMetrics), ColorRoles.Surface);
        Buttons.button((Action) () -> {
            menuState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, sides, true, null, new ButtonColors(onSheet, label, 0L, 0L), new ContentRenderer((byte) 6), composer, 0, 0);
        return Unit.INSTANCE;
    }
}

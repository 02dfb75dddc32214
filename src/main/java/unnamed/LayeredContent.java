/*
 * Composable content block that assembles a scaffolded screen. When the composer says the group
 * must run, it wraps a top section, a body and a footer in composable lambdas, derives bar colors
 * from colorValue, and passes all of it to AppBars.topBar. The three sections share the same
 * selection, onSelect, scroll and progress state holders, so they read and update one set of
 * state. When the group does not need to run, it is skipped rather than rebuilt.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import java.util.Set;

public final class LayeredContent implements SuspendFunction2 {
    public final long colorValue;
    public final Set keys;
    public final MutableState onSelect;
    public final MutableState selection;
    public final MutableState scrollState;
    public final Action layout;
    public final MutableState progress;
    public final List entries;

    public LayeredContent(long colorValue, Set keys, MutableState onSelect, MutableState selection, MutableState scrollState, Action layout, MutableState progress, List entries) {
        super();
        this.colorValue = colorValue;
        this.keys = keys;
        this.onSelect = onSelect;
        this.selection = selection;
        this.scrollState = scrollState;
        this.layout = layout;
        this.progress = progress;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        int flagBits = (Integer) flags;
        // The low flag bit and the test on the low two bits decide whether to run. For flags of 2
        // the second argument is false; for 3 it is true.
        if (composer2.shouldExecute(flagBits & 1, (flagBits & 3) != 2)) {
            // Each of the three sections gets its own fixed integer key, keeping them distinct to
            // the composer.
            ContentHost topBar = ComposableLambdas.composableLambda(1987671782, new MineActionContent(this.keys, (rc3) this.onSelect, (byte) 0), composer2);
            ContentHost body = ComposableLambdas.composableLambda(1979672808, new BodySection(this.selection, this.onSelect, this.scrollState, this.layout, this.progress), composer2);
            ContentHost bottomBar = ComposableLambdas.composableLambda(1765344657, new FooterSection(this.keys, this.entries, this.scrollState, this.selection, this.onSelect, this.progress), composer2);
            long startValue = 0;
            AppBars.BarColors containerColor = AppBars.barColors(this.colorValue, startValue, ColorConstants.BACKGROUND, composer2, 22);
            AppBars.topBar(topBar, null, body, bottomBar, 0.0F, null, containerColor, composer2, 3462, 178);
        } else {
            composer2.skipCurrentGroup();
        }

        // Unit is returned whether the content ran or was skipped.
        return Unit.INSTANCE;
    }
}

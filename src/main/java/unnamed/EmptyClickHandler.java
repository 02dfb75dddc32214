package unnamed;

import kotlin.Unit;

/**
 * The click of the dimmed layer under the progress overlay (MediaComposablesKt.ProgressOverlay,
 * kind 1): the layer takes the click so that nothing under it gets it, and does nothing else.
 */
public final class EmptyClickHandler implements nr1 {
    public final byte kind;

    public EmptyClickHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

/*
 * An nr1 callback whose behaviour depends on which constructor ran. The (state, scope, callback)
 * form sets W to 0, and the (state, callback, scope) form sets W to 1. Mode 0 acts only if
 * expandedCheck returns true for Hidden: it passes SuspendCallTask mode 3 to zi3.u on the scope
 * and registers an r73 holding the state and onHidden on the returned job's completion. Mode 1
 * reads the sheet's current value: ordinal 1 invokes onHidden directly, ordinal 2 starts
 * SuspendCallTask mode 4, and any other ordinal starts mode 5.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class p73 implements nr1 {
    public final byte W;
    public final ComposeViewHolder X;
    public final CoroutineScope Z;
    public final nr1 Y;

    public p73(ComposeViewHolder sheetState, CoroutineScope scope, nr1 onHidden) {
        this.W = 0;
        this.X = sheetState;
        this.Z = scope;
        this.Y = onHidden;
    }

    @Override
    public final Object invoke() {
        switch (this.W) {
            case 0:
                ComposeViewHolder sheetState = this.X;
                nr1 onHidden = this.Y;
                CoroutineScope scope = this.Z;
                if ((Boolean) sheetState.stateHolder.expandedCheck.invoke(SheetValue.Hidden)) {
                    zi3.u(scope, null, null, new SuspendCallTask(sheetState, null, (byte) 3), 3).invokeOnCompletion(new r73(sheetState, onHidden, (byte) 0));
                }
                return ha5.a;
            default:
                ComposeViewHolder sheetState2 = this.X;
                int ordinal = ((SheetValue) sheetState2.stateHolder.state.getValue()).ordinal();
                nr1 onHidden2 = this.Y;
                CoroutineScope scope2 = this.Z;
                if (ordinal == 1) {
                    onHidden2.invoke();
                } else if (ordinal != 2) {
                    zi3.u(scope2, null, null, new SuspendCallTask(sheetState2, null, (byte) 5), 3);
                } else {
                    zi3.u(scope2, null, null, new SuspendCallTask(sheetState2, null, (byte) 4), 3);
                }
                return ha5.a;
        }
    }

    public p73(ComposeViewHolder sheetState, nr1 onHidden, CoroutineScope scope) {
        this.W = 1;
        this.X = sheetState;
        this.Y = onHidden;
        this.Z = scope;
    }
}

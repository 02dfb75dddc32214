/*
 * Action that checks whether a PagerHost can step in one direction and, if it can, launches a
 * TargetStepTask on the given coroutine scope, returning a Boolean that says whether it launched.
 * Kinds 0 and 2 check canStepBackward and launch task kind 0. Kind 1, and every other value,
 * checks canStepForward and launches task kind 1. The three fields are set once in the constructor
 * and only read afterwards.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ConditionalLaunch implements Action {
    public final byte kind;
    public final PagerHost state;
    public final CoroutineScope scope;

    public ConditionalLaunch(PagerHost actionTarget, CoroutineScope coroutineScope, byte kind) {
        this.kind = kind;
        this.state = actionTarget;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        CoroutineScope coroutineScope = this.scope;
        PagerHost state = this.state;
        // Stays false when the host cannot step in the chosen direction, so invoke returns false
        // without launching anything.
        boolean launched = false;
        switch (kind) {
            case 0:
                if (state.canStepBackward()) {
                    Coroutines.launch(coroutineScope, null, null, new TargetStepTask(state, null, (byte) 0), 3);
                    launched = true;
                }
                return Boolean.valueOf(launched);
            case 1:
                if (state.canStepForward()) {
                    Coroutines.launch(coroutineScope, null, null, new TargetStepTask(state, null, (byte) 1), 3);
                    launched = true;
                }
                return Boolean.valueOf(launched);
            case 2:
                if (state.canStepBackward()) {
                    Coroutines.launch(coroutineScope, null, null, new TargetStepTask(state, null, (byte) 0), 3);
                    launched = true;
                }
                return Boolean.valueOf(launched);
            // Any kind other than 0, 1 or 2 lands here and behaves exactly like kind 1.
            default:
                if (state.canStepForward()) {
                    Coroutines.launch(coroutineScope, null, null, new TargetStepTask(state, null, (byte) 1), 3);
                    launched = true;
                }
                return Boolean.valueOf(launched);
        }
    }
}

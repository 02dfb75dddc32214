package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in (part of the Compose stand-in) for the restart block Compose's Transition.animateTo
 * sets on its recompose scope, under the name and kind byte its caller (TransitionState) uses:
 * kind 9 runs updateComposition(target, composer, changed | 1) again with the same target.
 */
public final class ScopeUpdate implements Function2<Object, Object, Object> {
    public static final byte KIND_UPDATE_COMPOSITION = 9;

    private final TransitionState transition;
    private final Object target;
    private final int changed;
    private final byte kind;

    public ScopeUpdate(TransitionState transition, Object target, int changed, byte kind) {
        if (kind != KIND_UPDATE_COMPOSITION) {
            throw new IllegalArgumentException("ScopeUpdate kind " + kind + " is not known");
        }
        this.transition = transition;
        this.target = target;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        transition.updateComposition(target, (Composer) composer, BitUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

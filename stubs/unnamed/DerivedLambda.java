package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in (part of the Compose stand-in) for the derivedStateOf blocks of Compose's Transition,
 * under the name and kind byte its caller (TransitionState) uses:
 * kind 1: whether the transition has work to do (its target differs from the state it is in, it
 * is running, or its children need updating);
 * kind 2: its total duration in nanoseconds (totalDurationNanos, calculateDuration()).
 */
public final class DerivedLambda implements Function0<Object> {
    public static final byte KIND_NEEDS_FRAMES = 1;
    public static final byte KIND_DURATION = 2;

    private final TransitionState transition;
    private final byte kind;

    public DerivedLambda(TransitionState transition, byte kind) {
        if (kind != KIND_NEEDS_FRAMES && kind != KIND_DURATION) {
            throw new IllegalArgumentException("DerivedLambda kind " + kind + " is not known");
        }
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        TransitionState t = this.transition;
        if (kind == KIND_DURATION) {
            return t.calculateDuration();
        }
        // currentState holds the state the transition goes to, target.getValue() the one it is in.
        boolean moving = !Objects.equals(t.currentState.getValue(), t.target.getValue());
        return moving || t.hasStartTime() || (Boolean) t.isSeeking.getValue();
    }
}

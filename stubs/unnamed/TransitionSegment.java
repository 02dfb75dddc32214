package unnamed;

import java.util.Objects;

/**
 * Stand-in for Compose animation's Transition.SegmentImpl (part of the Compose stand-in): a
 * StateSegment holding its two states; two segments are equal when both states are.
 */
public final class TransitionSegment implements StateSegment {
    private final Object initialState;
    private final Object targetState;

    public TransitionSegment(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    @Override
    public Object getInitialState() {
        return initialState;
    }

    @Override
    public Object getTargetState() {
        return targetState;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StateSegment && Objects.equals(initialState, ((StateSegment) other).getInitialState())
                && Objects.equals(targetState, ((StateSegment) other).getTargetState());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(initialState) * 31 + Objects.hashCode(targetState);
    }
}

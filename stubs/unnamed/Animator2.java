package unnamed;

/**
 * Stand-in for Compose animation's Animatable (part of the Compose stand-in), under the name its
 * Java callers use: the value lives in an ObservableState, so a scope that read it runs again when
 * it changes. The stand-in draws no frames, so a move sets the value at once.
 */
public class Animator2 {
    /** internalState: the value (a snapshot state) and velocity. */
    public final AnimationState target;
    private Object targetValue;
    /** The bounds a Float value is clamped to (null: unbounded). */
    public Float lowerBound;
    public Float upperBound;
    /** Whether an animation to a target is running. */
    public boolean isRunning;

    public Animator2(Object initialValue) {
        this.target = new AnimationState(initialValue);
        this.targetValue = initialValue;
    }

    /** The current value (a State read). */
    public Object getValue() {
        return target.value.getValue();
    }

    /** clampToBounds: a Float value held within the bounds; other values as they are. */
    public Object clampValue(Object value) {
        if (value instanceof Float) {
            float clamped = (Float) value;
            if (lowerBound != null) {
                clamped = Math.max(clamped, lowerBound);
            }
            if (upperBound != null) {
                clamped = Math.min(clamped, upperBound);
            }
            return clamped;
        }
        return value;
    }

    /** Where the last move went. */
    public Object getTargetValue() {
        return targetValue;
    }

    /** snapTo: sets the value without animation. */
    public void snapTo(Object value) {
        targetValue = value;
        target.value.setValue(clampValue(value));
    }
}

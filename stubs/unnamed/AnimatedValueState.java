package unnamed;

/**
 * Stand-in for Compose animation's AnimationState (part of the Compose stand-in): a value being
 * animated (valueState, a snapshot state screens read), its velocity as a vector of the type
 * converter (typeConverter), the last frame's time and when it finished (Long.MIN_VALUE: not yet),
 * and whether an animation runs it now.
 */
public final class AnimatedValueState {
    public final StylePair typeConverter;
    public final ObservableState valueState;
    public MotionVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimatedValueState(StylePair typeConverter, Object initialValue, MotionVector velocityVector,
            long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.typeConverter = typeConverter;
        this.valueState = new ObservableState(initialValue);
        this.velocityVector = velocityVector != null ? velocityVector
                : typeConverter.convertToVector(initialValue).newVector();
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    /**
     * The constructor with Kotlin defaults: bits 2 to 5 of defaults leave the velocity (zero), the
     * frame times (Long.MIN_VALUE) and the running flag (false) at their defaults.
     */
    public AnimatedValueState(StylePair typeConverter, Object initialValue, MotionVector velocityVector, int defaults) {
        this(typeConverter, initialValue, (defaults & 4) != 0 ? null : velocityVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public Object getValue() {
        return valueState.getValue();
    }

    public void setValue(Object value) {
        valueState.setValue(value);
    }

    public Object getVelocity() {
        return typeConverter.convertFromVector(velocityVector);
    }
}

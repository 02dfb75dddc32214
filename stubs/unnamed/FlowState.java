package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose animation's AnimationScope (part of the Compose stand-in), under the name
 * its callers use: what a running animation's per-frame block sees: the current value (state),
 * the velocity as an animation vector and the converter between values and vectors; cancel()
 * stops the animation after this frame.
 */
public final class FlowState {
    /** TwoWayConverter: toVector turns a value into its vector, toValue turns a vector back. */
    public static final class Converter {
        public final Function1<Object, Object> toVector;
        public final Function1<Object, Object> toValue;

        public Converter(Function1<Object, Object> toVector, Function1<Object, Object> toValue) {
            this.toVector = toVector;
            this.toValue = toValue;
        }
    }

    public final ObservableState state;
    public final Converter converter;
    public Object velocity;
    public boolean isRunning = true;
    /** The value the animation runs to (null where the caller gave none). */
    public Object targetValue;
    /** Frame times in nanoseconds: when the animation started, its last frame, when it finished (Long.MIN_VALUE until then). */
    public long startTimeNanos;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos = Long.MIN_VALUE;
    private final Action onCancel;

    public FlowState(Object value, Converter converter, Object velocity, Action onCancel) {
        this.state = new ObservableState(value);
        this.converter = converter;
        this.velocity = velocity;
        this.onCancel = onCancel;
    }

    /**
     * The scope of an animation's first frame: its value and velocity vector at the start, the
     * value it runs to, and the frame times (in nanoseconds) of its start and of its last frame.
     */
    public FlowState(Object initialValue, Converter converter, Object initialVelocity, long lastFrameTimeNanos,
            Object targetValue, long startTimeNanos, Action onCancel) {
        this(initialValue, converter, initialVelocity, onCancel);
        this.targetValue = targetValue;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.startTimeNanos = startTimeNanos;
    }

    /** Ends the animation; the runner stops asking for frames. */
    public void cancel() {
        if (isRunning) {
            isRunning = false;
            if (onCancel != null) {
                onCancel.invoke();
            }
        }
    }
}

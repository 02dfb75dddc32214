/*
 * Runs each dimension of a MotionVector through one DurationAnimationSpec: the duration is the
 * longest any dimension needs, and each value or velocity is built per dimension into a new
 * vector.
 */
package unnamed;

/*
 * Stand-in for Compose animation's VectorizedFloatAnimationSpec as the duration-based specs build it
 * (part of the Compose stand-in): every dimension of the animation vectors runs through the same
 * FloatAnimationSpec (DurationAnimationSpec), over durationMillis after delayMillis.
 */
public final class FloatVectorSpec implements ScheduleBase {
    private final DurationAnimationSpec spec;
    private final int durationMillis;
    private final int delayMillis;

    public FloatVectorSpec(DurationAnimationSpec spec, int durationMillis, int delayMillis) {
        this.spec = spec;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
    }

    @Override
    public int durationMillis() {
        return durationMillis;
    }

    @Override
    public int delayMillis() {
        return delayMillis;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public long maxDelay(MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        long longest = 0L;
        for (int i = 0; i < initialValue.getSize(); i++) {
            longest = Math.max(longest, spec.getDuration(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return longest;
    }

    @Override
    public MotionVector resolveNext(long playTimeNanos, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        float[] values = new float[initialValue.getSize()];
        for (int i = 0; i < values.length; i++) {
            values[i] = spec.getValue(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i));
        }
        return new MotionVector(values);
    }

    @Override
    public MotionVector resolveRepeat(long playTimeNanos, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        float[] values = new float[initialValue.getSize()];
        for (int i = 0; i < values.length; i++) {
            values[i] = spec.getVelocity(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i));
        }
        return new MotionVector(values);
    }
}

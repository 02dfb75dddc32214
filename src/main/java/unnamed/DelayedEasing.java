/*
 * Animation spec that holds at the start value for a delay, then eases from start to end over a
 * fixed duration through an EasingCurve. Durations arrive in seconds and are stored as counts of
 * 1000000 units each. getValue clamps the play time into the active window and interpolates by the
 * eased fraction. getVelocity takes the difference of two getValue samples, and getDuration adds
 * the delay to the duration.
 */
package unnamed;

public final class DelayedEasing implements DurationAnimationSpec {
    public final int durationSeconds;
    public final EasingCurve easing;
    public final long durationMicros;
    public final long delayMicros;

    public DelayedEasing(int durationSeconds, int delaySeconds, EasingCurve easing) {
        this.durationSeconds = durationSeconds;
        this.easing = easing;
        // The long literal widens before the multiply, so large second counts do not overflow int.
        this.durationMicros = durationSeconds * 1000000L;
        this.delayMicros = delaySeconds * 1000000L;
    }

    @Override
    public final float getVelocity(long playTime, float start, float end, float startVelocity) {
        long elapsed = playTime - this.delayMicros;
        if (elapsed < 0) {
            elapsed = 0;
        }
        long limit = this.durationMicros;
        if (elapsed > limit) {
            elapsed = limit;
        }
        if (elapsed == 0) {
            return startVelocity;
        }
        // The result is the difference between getValue at elapsed and at elapsed minus 1000000,
        // scaled by 1000. It is computed only after clamping, and a zero elapsed returns the given
        // start velocity unchanged.
        return (getValue(elapsed, start, end, startVelocity) - getValue(elapsed - 1000000, start, end, startVelocity)) * 1000.0f;
    }

    @Override
    public final long getDuration(float start, float end, float startVelocity) {
        return this.delayMicros + this.durationMicros;
    }

    @Override
    public final float getValue(long playTime, float start, float end, float startVelocity) {
        long elapsed = playTime - this.delayMicros;
        if (elapsed < 0) {
            elapsed = 0;
        }
        long limit = this.durationMicros;
        if (elapsed > limit) {
            elapsed = limit;
        }
        // A zero duration goes straight to fraction 1, which avoids dividing by zero. For example,
        // a 2 s duration (2000000) with 500000 elapsed gives fraction 0.25.
        float fraction = this.durationSeconds == 0 ? 1.0f : ((float) elapsed) / ((float) limit);
        float eased = this.easing.transform(fraction);
        // Linear blend by the eased fraction: eased 0 yields start, eased 1 yields end, and eased
        // 0.5 with start 0 and end 10 yields 5.
        return (end * eased) + (start * (1 - eased));
    }
}

package unnamed;

/*
 * Stand-in for Compose animation's TweenSpec under the name InfiniteRepeatableSpec gives it (part of
 * the Compose stand-in): from the start to the target over duration ms after delay ms, along the
 * easing curve.
 */
public final class RiskyLong implements DataIndexMap {
    public final int duration;
    public final int delay;
    public final EasingCurve easing;

    public RiskyLong(int duration, int delay, EasingCurve easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
    }

    @Override
    public ScheduleBase create(StylePair converter) {
        return new FloatVectorSpec(new DelayedEasing(duration, delay, easing), duration, delay);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RiskyLong && ((RiskyLong) other).duration == duration && ((RiskyLong) other).delay == delay
                && ((RiskyLong) other).easing.equals(easing);
    }

    @Override
    public int hashCode() {
        return (easing.hashCode() * 31 + duration) * 31 + delay;
    }
}

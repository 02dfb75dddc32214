package unnamed;

/*
 * Stand-in for Compose animation's SnapSpec under the name InfiniteRepeatableSpec gives it (part of
 * the Compose stand-in): the value jumps from the start to the target once delay ms have passed; it
 * takes no time of its own.
 */
public final class TopMarginHolder implements DataIndexMap {
    public final int delay;

    public TopMarginHolder(int delay) {
        this.delay = delay;
    }

    @Override
    public ScheduleBase create(StylePair converter) {
        final long delayNanos = delay * 1000000L;
        DurationAnimationSpec snap = new DurationAnimationSpec() {
            @Override
            public float getValue(long playTime, float start, float end, float startVelocity) {
                return playTime < delayNanos ? start : end;
            }

            @Override
            public float getVelocity(long playTime, float start, float end, float startVelocity) {
                return startVelocity;
            }

            @Override
            public long getDuration(float start, float end, float startVelocity) {
                return delayNanos;
            }
        };
        return new FloatVectorSpec(snap, 0, delay);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TopMarginHolder && ((TopMarginHolder) other).delay == delay;
    }

    @Override
    public int hashCode() {
        return delay;
    }
}

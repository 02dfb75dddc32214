/*
 * Describes an animation repeated without end, restarting each cycle, after an initial start
 * offset; create builds the inner animation for the given mode and wraps it in an IntervalSchedule
 * with that offset.
 */
package unnamed;

public final class InfiniteRepeatableSpec implements AnimationSource {
    public final DataIndexMap animation;
    public final long initialStartOffset;

    public InfiniteRepeatableSpec(final DataIndexMap animation, final long initialStartOffset) {
        this.animation = animation;
        this.initialStartOffset = initialStartOffset;
        // Zero-length animations are rejected: a RiskyLong with both duration and delay 0, any
        // TopMarginHolder, and an AppCompatRightIconListener whose spec duration is 0; every other
        // type is accepted.
        if (animation instanceof RiskyLong) {
            final RiskyLong tween = (RiskyLong) animation;
            if (tween.duration != 0 || tween.delay != 0) {
                return;
            }
        } else if (!(animation instanceof TopMarginHolder) && (!(animation instanceof AppCompatRightIconListener) || ((AppCompatRightIconListener) animation).spec.duration != 0)) {
            return;
        }
        ErrorReporter2.report("Animation to be infinitely repeated cannot have a 0-duration");
        throw null;
    }

    @Override
    public final SchedulePolicy create(final StylePair modeInfo) {
        return new IntervalSchedule(this.animation.create(modeInfo), this.initialStartOffset);
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof InfiniteRepeatableSpec && ((InfiniteRepeatableSpec) o).animation.equals(this.animation) && ((InfiniteRepeatableSpec) o).initialStartOffset == this.initialStartOffset;
    }

    @Override
    public final int hashCode() {
        // Mixes in the fixed Restart kind; equals leaves it out because it is the same for every
        // instance.
        return (this.animation.hashCode() * 31 + RepeatKind.Restart.hashCode()) * 31 + Long.hashCode(this.initialStartOffset);
    }
}

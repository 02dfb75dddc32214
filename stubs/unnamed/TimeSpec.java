package unnamed;

/** Stands in for a media timeline's step scale as TaskDispatcher reads it: steps per second (scale) and the number of steps (count). */
public final class TimeSpec {
    public final long scale;
    public final long count;

    public TimeSpec(long scale, long count) {
        this.scale = scale;
        this.count = count;
    }
}

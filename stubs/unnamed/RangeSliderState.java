package unnamed;

/**
 * Stand-in for Material 3's RangeSliderState (part of the Compose stand-in): the active range
 * (start and end) of a range slider within valueRange, held in observable states so composables
 * that read it run again when the user moves a thumb. steps > 0 snaps each end to one of steps + 2
 * evenly spaced values; onValueChangeFinished (may be null) runs when a drag ends.
 */
public final class RangeSliderState {
    private final ObservableState activeRangeStart;
    private final ObservableState activeRangeEnd;
    public final int steps;
    public final Action onValueChangeFinished;
    public final float valueRangeStart;
    public final float valueRangeEnd;

    public RangeSliderState(float activeRangeStart, float activeRangeEnd, int steps, Action onValueChangeFinished,
            float valueRangeStart, float valueRangeEnd) {
        if (steps < 0) {
            throw new IllegalArgumentException("steps should be >= 0");
        }
        this.steps = steps;
        this.onValueChangeFinished = onValueChangeFinished;
        this.valueRangeStart = valueRangeStart;
        this.valueRangeEnd = valueRangeEnd;
        this.activeRangeStart = new ObservableState(snap(activeRangeStart, valueRangeStart, activeRangeEnd));
        this.activeRangeEnd = new ObservableState(snap(activeRangeEnd, getActiveRangeStart(), valueRangeEnd));
    }

    /** A full range 0..1 with no steps. */
    public RangeSliderState() {
        this(0f, 1f, 0, null, 0f, 1f);
    }

    public float getActiveRangeStart() {
        return ((Number) activeRangeStart.getValue()).floatValue();
    }

    public float getActiveRangeEnd() {
        return ((Number) activeRangeEnd.getValue()).floatValue();
    }

    /** Sets the start, kept between the range's start and the active end, snapped to the steps. */
    public void setActiveRangeStart(float value) {
        activeRangeStart.setValue(snap(value, valueRangeStart, getActiveRangeEnd()));
    }

    /** Sets the end, kept between the active start and the range's end, snapped to the steps. */
    public void setActiveRangeEnd(float value) {
        activeRangeEnd.setValue(snap(value, getActiveRangeStart(), valueRangeEnd));
    }

    /** The fraction of the value range a value stands at (0 for an empty range). */
    public float fractionOf(float value) {
        float span = valueRangeEnd - valueRangeStart;
        return span == 0f ? 0f : Math.max(0f, Math.min(1f, (value - valueRangeStart) / span));
    }

    /** The value at a fraction of the value range. */
    public float valueAt(float fraction) {
        return valueRangeStart + (valueRangeEnd - valueRangeStart) * fraction;
    }

    private float snap(float value, float min, float max) {
        float clamped = Math.max(min, Math.min(max, value));
        if (steps <= 0) {
            return clamped;
        }
        float fraction = fractionOf(clamped);
        float stepped = Math.round(fraction * (steps + 1)) / (float) (steps + 1);
        return Math.max(min, Math.min(max, valueAt(stepped)));
    }
}

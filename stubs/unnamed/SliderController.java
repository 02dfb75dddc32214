package unnamed;

/**
 * Stand-in for a slider's state (Material3 SliderState; part of the Compose stand-in): the value in
 * a snapshot state, held to its range, and whether a change is being applied (a drag or a set from
 * accessibility), which ends when the change's job completes.
 */
public final class SliderController {
    public final float min;
    public final float max;
    public final ObservableState value;
    public boolean isChanging;

    public SliderController(float initial, float min, float max) {
        this.min = min;
        this.max = max;
        this.value = new ObservableState(Math.max(min, Math.min(max, initial)));
    }

    /** Sets the value, held within the range. */
    public void snapTo(float newValue) {
        value.setValue(Math.max(min, Math.min(max, newValue)));
    }
}

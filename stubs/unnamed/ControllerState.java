package unnamed;

/**
 * The state of a press-driven animation controller as ResetStateFunction resets it (part of the
 * Compose stand-in; nothing in the program makes one): whether it is active and engaged, four
 * flags, its easing, scale, the velocity samples, its spec and when it started.
 */
public final class ControllerState {
    public final ObservableState active = new ObservableState(Boolean.FALSE);
    public final ObservableState engaged = new ObservableState(Boolean.FALSE);
    public final ToggleFlags toggles = new ToggleFlags();
    public Object easing = DefaultEasing.DEFAULT;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public FloatSink sink;
    public Object spec = DefaultSpec.INITIAL;
    public long startTime;

    public void setEngaged(boolean engaged) {
        this.engaged.setValue(engaged);
    }
}

package unnamed;

/**
 * Stand-in for Compose animation's AnimationState (part of the Compose stand-in): an animated
 * value held in a snapshot state (value), its last velocity and whether an animation runs it.
 */
public final class AnimationState {
    public final ObservableState value;
    public Object velocity;
    public boolean isRunning;

    public AnimationState(Object initialValue) {
        this.value = new ObservableState(initialValue);
    }
}

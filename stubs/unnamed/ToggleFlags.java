package unnamed;

/** Four boolean states of a ControllerState (part of the Compose stand-in). */
public final class ToggleFlags {
    public final Object first = new ObservableState(Boolean.FALSE);
    public final Object second = new ObservableState(Boolean.FALSE);
    public final Object third = new ObservableState(Boolean.FALSE);
    public final Object fourth = new ObservableState(Boolean.FALSE);
}

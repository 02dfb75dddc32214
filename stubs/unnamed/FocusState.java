package unnamed;

/** Stand-in for Compose UI's FocusStateImpl (part of the Compose stand-in): the focus state of a focus target. */
public enum FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    public final boolean isFocused() {
        return this == Active || this == Captured;
    }

    public final boolean hasFocus() {
        return this != Inactive;
    }
}

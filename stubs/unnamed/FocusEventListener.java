package unnamed;

/** Stand-in for Compose UI's FocusEventModifierNode (part of the Compose stand-in): told each focus state change of its target. */
public interface FocusEventListener {
    void onFocusEvent(FocusState state);
}

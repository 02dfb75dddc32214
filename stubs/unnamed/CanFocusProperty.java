package unnamed;

/**
 * Stand-in for Compose UI's FocusProperties (part of the Compose stand-in), under the name its
 * callers use: whether a node can take focus.
 */
public interface CanFocusProperty {
    boolean getCanFocus();

    void setCanFocus(boolean canFocus);
}

package unnamed;

/**
 * Stand-in for the pointer input filter of Compose UI's PointerInteropFilter (part of the Compose
 * stand-in): the filter that turns the touch stream into MotionEvents for its owner (the
 * interop filter holding onTouchEvent) and remembers, in phase, whether the current stream is
 * being handed to the view.
 */
public final class TouchState {
    public Object owner;
    public TouchPhase phase = TouchPhase.Unknown;
}

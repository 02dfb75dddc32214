package unnamed;

/**
 * Stand-in for the float reference animateScrollBy keeps (part of the Compose stand-in): lastValue
 * is how far the animation has scrolled so far, advanced by what each scroll step consumed.
 */
public final class ScrollDelta {
    public float lastValue;
}

package unnamed;

/**
 * Stands in for the options value DisplayOrientationHelper starts from (new DisplayOptions(false,
 * null, null, null, 0, true, true)): the seven values as given, in order.
 */
public final class DisplayOptions {
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;
    public final boolean fourth;
    public final boolean fifth;

    public DisplayOptions(boolean enabled, Object first, Object second, Object third, int mode, boolean fourth, boolean fifth) {
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.mode = mode;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}

package unnamed;

/**
 * Stand-in for ScrollingLogic's nested scroll scope (part of the Compose stand-in), under the name
 * its caller uses: the scope a scroll runs in, which scrolls through its logic.
 */
public final class SliderHolder {
    public final ScrollLogic logic;
    /** logic under the name other callers read. */
    public final ScrollLogic handler;

    public SliderHolder(ScrollLogic logic) {
        this.logic = logic;
        this.handler = logic;
    }
}

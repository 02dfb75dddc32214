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

    /** A slider's start value: the offset's component on the logic's axis (reversed as the layout is), kept in target. */
    public float valueFor(SliderTarget target, long offset) {
        return target.clamp(logic.reverse(logic.toFloat(offset)));
    }
}

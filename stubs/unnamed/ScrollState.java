package unnamed;

/**
 * Stand-in for Compose foundation's ScrollState and verticalScroll (part of the Compose stand-in):
 * the scroll position in pixels of a scrolling column, remembered across passes. The stand-in
 * draws no scrolling (no gestures beyond clicks), so the position only changes through scrollTo.
 */
public final class ScrollState {
    private int value;

    public ScrollState(int initial) {
        this.value = initial;
    }

    public int getValue() {
        return value;
    }

    /** Moves to position (never below 0). */
    public void scrollTo(int position) {
        value = Math.max(0, position);
    }

    /** rememberScrollState(): the state kept in the current group's next slot. */
    static ScrollState remember(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof ScrollState)) {
            remembered = new ScrollState(0);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }

    /** The modifier element verticalScroll adds: its state and whether scrolling is enabled. */
    public static final class Scroll extends ModifierParts.Element {
        public final ScrollState state;
        public final boolean enabled;

        public Scroll(ScrollState state, boolean enabled) {
            this.state = state;
            this.enabled = enabled;
        }
    }
}

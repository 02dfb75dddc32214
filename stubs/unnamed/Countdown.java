package unnamed;

/**
 * Stand-in for Compose foundation's MarqueeModifierNode (basicMarquee; part of the Compose
 * stand-in): primaryState and secondaryState are its content and container widths (TaskRunnable
 * kind 2, the default spacing, reads them), spacingState and animationModeState its spacing and
 * animation mode, and iterations, delayMillis, initialDelayMillis and velocity the settings
 * MarqueeModifierElement pushes. The stand-in scrolls nothing: offset is where the scroll stands,
 * and restartAnimation puts it back at the start and has the node drawn again.
 */
public class Countdown extends Node {
    public final IntValueHolder primaryState = new IntValueHolder(0);
    public final IntValueHolder secondaryState = new IntValueHolder(0);
    public final ObservableState spacingState = new ObservableState();
    public final ObservableState animationModeState = new ObservableState();
    public int iterations;
    public int delayMillis;
    public int initialDelayMillis;
    public float velocity;
    public float offset;

    public Countdown() {
    }

    /** The node basicMarquee() creates: repeats without end, 1200 ms between runs, 1500 ms before the first. */
    public Countdown(MarqueeSpacing spacing, float velocity) {
        this.iterations = Integer.MAX_VALUE;
        this.delayMillis = 1200;
        this.initialDelayMillis = 1500;
        this.velocity = velocity;
        this.spacingState.setValue(spacing);
        this.animationModeState.setValue(new ImmediateMode());
    }

    /** Starts the scroll over with the current settings. */
    public void restartAnimation() {
        this.offset = 0.0f;
        invalidateNode();
    }
}

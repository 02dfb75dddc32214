package unnamed;

/*
 * Part of the Compose stand-in (a marquee's scrolling animation): what MarqueeRenderer.renderAnimation
 * keeps in its frame (CoroutineResumeState.secondInput) to go on with after a suspension: the
 * distance the offset scrolls, the run's duration, the delay before the first run and between
 * runs (ms), and how many runs there are (Integer.MAX_VALUE: for ever).
 */
public final class ResumeInput {
    public final float distance;
    public final int durationMillis;
    public final int initialDelayMillis;
    public final int delayMillis;
    public final int iterations;

    public ResumeInput(float distance, int durationMillis, int initialDelayMillis, int delayMillis, int iterations) {
        this.distance = distance;
        this.durationMillis = durationMillis;
        this.initialDelayMillis = initialDelayMillis;
        this.delayMillis = delayMillis;
        this.iterations = iterations;
    }
}

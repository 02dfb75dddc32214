package unnamed;

/**
 * Stand-in for Compose animation's SeekableTransitionState.SeekingAnimationState (part of the
 * Compose stand-in), under the name its caller (TransitionState) uses: the seek animation that
 * takes a transition's animations from where they were when seeking began: its duration, the
 * fraction of it reached (progressFraction, Compose's value) and whether it is complete (done).
 */
public final class PlayParams {
    public long durationNanos;
    public float progressFraction;
    public boolean done;

    public PlayParams(long durationNanos, float progressFraction) {
        this.durationNanos = durationNanos;
        this.progressFraction = progressFraction;
    }
}

package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Stand-in (part of the Compose stand-in) for the DisposableEffect block of Compose's
 * Transition.animateTo, under the name and kind byte its caller (TransitionState) uses: kind 24
 * starts, in the given scope, the loop that drives the transition one frame at a time
 * (TransitionFrames.launch); the effect's result stops that loop when it is disposed.
 */
public final class StateListener implements ValueCallback {
    public static final byte KIND_FRAME_LOOP = 24;

    private final CoroutineScope scope;
    private final TransitionState transition;
    private final byte kind;

    public StateListener(CoroutineScope scope, TransitionState transition, byte kind) {
        if (kind != KIND_FRAME_LOOP) {
            throw new IllegalArgumentException("StateListener kind " + kind + " is not known");
        }
        this.scope = scope;
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        Job job = TransitionFrames.launch(scope, transition);
        return new Result(job);
    }

    /** The effect's result (DisposableEffectResult): dispose() cancels the frame loop. */
    public static final class Result {
        private final Job job;

        Result(Job job) {
            this.job = job;
        }

        public void dispose() {
            job.cancel(null);
        }
    }
}

package unnamed;

/**
 * Stand-in (part of the Compose stand-in) for the onCancel block Compose animation's animate()
 * gives the AnimationScope of an animation's first frame, under the name and form its caller
 * (AnimationInvoker) uses: a block over the animation's AnimationState, chosen by a kind byte.
 * Kind 2, the only kind built, marks the state as no longer running when the animation is
 * cancelled.
 */
public final class EndCallback implements Action {
    public static final byte KIND_STOP = 2;

    private final AnimationState state;
    private final byte kind;

    public EndCallback(AnimationState state, byte kind) {
        if (kind != KIND_STOP) {
            throw new IllegalArgumentException("EndCallback kind " + kind + " is not known");
        }
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case KIND_STOP:
                state.isRunning = false;
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

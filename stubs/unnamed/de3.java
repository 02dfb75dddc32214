package unnamed;

/**
 * The effect block of the navigation display while a back gesture is in progress (kind 0; part of
 * the Compose stand-in's navigation display): seeks the scene transition (wd4) toward the scene
 * a back returns to by the gesture's progress.
 */
public final class de3 implements SuspendFunction2 {
    private final wd4 transitionState;
    private final float progress;
    private final dj4 previousScene;
    private final byte kind;

    public de3(wd4 transitionState, float progress, dj4 previousScene, Object completion, byte kind) {
        this.transitionState = transitionState;
        this.progress = progress;
        this.previousScene = previousScene;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        transitionState.seekTo(progress, previousScene);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/**
 * BadgeThumbnailKt's side effect for its onReady action: after each composition it publishes the
 * current cover to the action, while the cover load has not failed (taskState false) or a refresh
 * was asked for; otherwise the action is left without a frame.
 */
public final class BadgeActionEffect implements nr1 {
    public final BadgeAction action;
    public final BadgeBitmap cover;
    public final boolean forceRefresh;
    public final StateHolder3 taskState;

    public BadgeActionEffect(BadgeAction action, BadgeBitmap cover, boolean forceRefresh, StateHolder3 taskState) {
        this.action = action;
        this.cover = cover;
        this.forceRefresh = forceRefresh;
        this.taskState = taskState;
    }

    @Override
    public Object invoke() {
        boolean failed = Boolean.TRUE.equals(taskState.getValue());
        if (cover != null && (!failed || forceRefresh)) {
            action.publish(cover);
        } else {
            action.cancel();
        }
        return UnitValue.INSTANCE;
    }
}

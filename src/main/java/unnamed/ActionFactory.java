package unnamed;

/**
 * The media previews' effect actions on a BadgeAction, by kind: 0 (VideoPlayer without autoplay:
 * no fade is shown, so the thumbnail frame is dropped), 1 (MediaEntry: the resource is missing or
 * only a fallback, so no frame of it may be shown) and 2 (MediaThumbnail: the preview failed).
 * Each drops the frame the action holds; a null action does nothing.
 */
public final class ActionFactory implements Action {
    public final BadgeAction action;
    public final byte kind;

    public ActionFactory(BadgeAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (action != null) {
            action.cancel();
        }
        return UnitValue.INSTANCE;
    }
}

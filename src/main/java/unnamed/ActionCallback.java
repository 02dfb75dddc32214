package unnamed;

/**
 * Kind 0: the home card's quick-action click (BadgeCardContent): more play and fill light open
 * their pages (onMorePlay, onFillLight, which first make sure the badge is ready), every other
 * action goes to onQuickAction.
 */
public final class ActionCallback implements ValueCallback {
    private final ValueCallback onQuickAction;
    private final Action onMorePlay;
    private final Action onFillLight;
    private final byte kind;

    public ActionCallback(ValueCallback onQuickAction, Action onMorePlay, Action onFillLight, byte kind) {
        this.onQuickAction = onQuickAction;
        this.onMorePlay = onMorePlay;
        this.onFillLight = onFillLight;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object action) {
        if (kind != 0) {
            throw new IllegalStateException("ActionCallback kind " + kind + " is not written");
        }
        if (action == BadgeInfo.MORE_PLAY) {
            onMorePlay.invoke();
        } else if (action == BadgeInfo.FILL_LIGHT) {
            onFillLight.invoke();
        } else {
            onQuickAction.invoke(action);
        }
        return UnitValue.INSTANCE;
    }
}

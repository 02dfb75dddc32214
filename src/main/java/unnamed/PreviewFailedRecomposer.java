package unnamed;

/** The recompose lambda of MediaPreviewsKt.PreviewFailed (kind 6 of its folded lambda class): shows it again. */
public final class PreviewFailedRecomposer implements SuspendFunction2 {
    private final Action action;
    private final int changed;
    public final byte kind;

    public PreviewFailedRecomposer(Action action, int changed, byte kind) {
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        MediaPreviewsKt.PreviewFailed(action, (Composer) composer, ContextDisplayInfo.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}

package unnamed;

/**
 * MediaPreview's effect for a shown bitmap (kind 1), keyed by the bitmap: the preview's action runs
 * once for each new bitmap.
 */
public final class PreviewCallbackLambda implements SuspendFunction2 {
    public final Action action;
    public final byte kind;

    public PreviewCallbackLambda(Action action, Object completion, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        action.invoke();
        return UnitValue.INSTANCE;
    }
}

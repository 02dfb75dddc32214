package unnamed;

/**
 * Invokes AppItemRow with the captured state and flags for a given composer.
 */
public final class ContentInvoker2 implements SuspendFunction2 {
    public final AppItem stateHolder;
    public final boolean enabled;
    public final boolean interactive;
    public final boolean readOnly;
    public final boolean selected;
    public final Action onAction;

    public ContentInvoker2(AppItem itemState, boolean z, boolean z2, boolean z3, boolean z4, Action action, int i) {
        this.stateHolder = itemState;
        this.enabled = z;
        this.interactive = z2;
        this.readOnly = z3;
        this.selected = z4;
        this.onAction = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ot1 composer = (ot1) obj;
        ((Integer) obj2).getClass();
        // The changed mask is always derived from the constant 1.
        int changed = BitUtils.N(1);
        AppStoreScreen.AppItemRow(this.stateHolder, this.enabled, this.interactive, this.readOnly, this.selected, this.onAction, composer, changed);
        return ha5.a;
    }
}

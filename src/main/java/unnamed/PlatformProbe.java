package unnamed;

/**
 * The device card's remembered initializers (an Action chosen by kind). Kind 23 (EntryContent's
 * menu state, through rememberSaveable): a new state holding false, the menu closed.
 */
public final class PlatformProbe implements Action {
    public final byte kind;

    public PlatformProbe(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 23) {
            return new ObservableState(Boolean.FALSE);
        }
        throw new IllegalStateException("PlatformProbe kind " + kind);
    }
}

package unnamed;

/**
 * Remembered initializers (an Action chosen by kind). Kind 23 (the binding screen's help sheet
 * state in EntryContent, through rememberSaveable): a new state holding false, the sheet closed.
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

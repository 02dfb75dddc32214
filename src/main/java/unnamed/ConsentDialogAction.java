package unnamed;

/**
 * The consent dialog's button actions (SettingsScreenContent) over the dialog's boolean state (true
 * while the dialog shows its "privacy policy not accepted" page): kinds 0 and 9 (Next) set it,
 * kinds 1, 10 (Back) and 27 clear it, kinds 2 and 3 flip it.
 */
public final class ConsentDialogAction implements nr1 {
    public final rc3 state;
    public final byte kind;

    public ConsentDialogAction(rc3 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 9:
                state.setValue(Boolean.TRUE);
                break;
            case 2:
            case 3:
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

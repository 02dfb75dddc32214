package unnamed;

/*
 * The focus control's capture-result listener under its obfuscated name: waits for the session
 * update of its id, then for AF to settle (auto mode) before the focus result is known.
 */
public class nn1 {
    public final pn1 control;
    public final boolean afAutoMode;
    public final long sessionUpdateId;

    public nn1(pn1 control, boolean afAutoMode, long sessionUpdateId) {
        this.control = control;
        this.afAutoMode = afAutoMode;
        this.sessionUpdateId = sessionUpdateId;
    }

    /** A capture result of the session: true once this listener is done (to be removed). */
    public boolean onResult(long resultUpdateId, Integer afState) {
        if (resultUpdateId < sessionUpdateId) {
            return false;
        }
        boolean focused = !afAutoMode || afState == null || afState == 4 || afState == 5;
        if (focused) {
            control.onFocusResult(afState != null && afState == 4);
        }
        return focused;
    }
}

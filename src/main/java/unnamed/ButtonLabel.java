package unnamed;

import com.idixee.badge.R;

/**
 * The label of SettingsItemContent's first button (kind 0), the content lambda the button is
 * given (invoked with the row scope, the composer and the change flags): "Cancel", in medium
 * weight when the prompt is the enabled style (flag), else plain.
 */
public final class ButtonLabel {
    private final byte kind;
    private final boolean flag;

    public ButtonLabel(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        if (kind == 0 && c.V(flags & 1, (flags & 17) != 16)) {
            o05.b(mh4.S(R.string.device_cancel, c), null, 0L, null, 0L, flag ? FontWeights.medium : null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.Y();
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/**
 * The label of SettingsItemContent's second button (kind 1), the content lambda the button is
 * given (invoked with the row scope, the composer and the change flags): the prompt item's action
 * label, in medium weight when the prompt is the enabled style (flag), else plain.
 */
public final class EntryButtonLabel {
    private final SettingsItem item;
    private final boolean flag;
    private final byte kind;

    public EntryButtonLabel(SettingsItem item, boolean flag, byte kind) {
        this.item = item;
        this.flag = flag;
        this.kind = kind;
    }

    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        if (kind == 1 && c.V(flags & 1, (flags & 17) != 16)) {
            o05.b(mh4.S(item.actionRes, c), null, 0L, null, 0L, flag ? FontWeights.medium : null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.Y();
        }
        return kotlin.Unit.INSTANCE;
    }
}
